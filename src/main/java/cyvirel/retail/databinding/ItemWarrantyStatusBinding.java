/*
 * Gives typed access to the item_warranty_status layout: a RecyclerView and a MaterialTextView
 * under a root ConstraintLayout. inflate builds the tree and delegates to bind, which looks up
 * both ids in order. bind builds an instance through the private constructor only when both are
 * present, so neither field is ever null.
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
 * Binds item_warranty_status; every child below is required.
 */
public final class ItemWarrantyStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvWarrantiesIWS;

  @NonNull
  public final MaterialTextView tvTitleIWS;

  private ItemWarrantyStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvWarrantiesIWS, @NonNull MaterialTextView tvTitleIWS) {
    this.rootView = rootView;
    this.rvWarrantiesIWS = rvWarrantiesIWS;
    this.tvTitleIWS = tvTitleIWS;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWarrantyStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, so parent only sets its layout params. It is added to parent
    // only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_warranty_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWarrantyStatusBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.rvWarrantiesIWS;
      RecyclerView rvWarrantiesIWS = ViewBindings.findChildViewById(rootView, id);
      if (rvWarrantiesIWS == null) {
        break missingId;
      }

      id = R.id.tvTitleIWS;
      MaterialTextView tvTitleIWS = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleIWS == null) {
        break missingId;
      }

      return new ItemWarrantyStatusBinding((ConstraintLayout) rootView, rvWarrantiesIWS,
          tvTitleIWS);
    }
    // The message carries the full resource name in package:type/entry form, for example ending in
    // id/rvWarrantiesIWS when the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
