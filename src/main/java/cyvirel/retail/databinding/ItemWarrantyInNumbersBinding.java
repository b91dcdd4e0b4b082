/*
 * Wraps an inflated item_warranty_in_numbers tree: a root ConstraintLayout holding a RecyclerView
 * and a title text view. inflate creates the tree and delegates to bind. bind looks up both
 * children by id and builds the object, or throws naming the child that was not found.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;

/**
 * Binds item_warranty_in_numbers; every child below is required.
 */
public final class ItemWarrantyInNumbersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvDetailsIWIN;

  @NonNull
  public final MaterialTextView tvTitleIWIN;

  private ItemWarrantyInNumbersBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvDetailsIWIN, @NonNull MaterialTextView tvTitleIWIN) {
    this.rootView = rootView;
    this.rvDetailsIWIN = rvDetailsIWIN;
    this.tvTitleIWIN = tvTitleIWIN;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWarrantyInNumbersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; it must be non-null if attachToParent is true,
    // because addView is then called on it directly.
    View root = inflater.inflate(R.layout.item_warranty_in_numbers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWarrantyInNumbersBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    // rvDetailsIWIN is looked up before tvTitleIWIN, so if both are absent only rvDetailsIWIN is
    // reported.
    missingId: {
      id = R.id.rvDetailsIWIN;
      RecyclerView rvDetailsIWIN = ViewBindings.findChildViewById(rootView, id);
      if (rvDetailsIWIN == null) {
        break missingId;
      }

      id = R.id.tvTitleIWIN;
      MaterialTextView tvTitleIWIN = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleIWIN == null) {
        break missingId;
      }

      // Both children are non-null here, but the RecyclerView shows no rows until an adapter is
      // set on it.
      return new ItemWarrantyInNumbersBinding((ConstraintLayout) rootView, rvDetailsIWIN,
          tvTitleIWIN);
    }
    // Reached only through a break, so id holds whichever of the two lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
