/*
 * Wraps an inflated item_warranty_in_number_view tree, keeping its root ConstraintLayout, an icon
 * image view and two text views in final fields. inflate produces the tree and passes it to bind.
 * bind resolves the three children by id in order and calls the private constructor only if none
 * is null; otherwise it throws with the name of the first absent id.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;

/**
 * Binds item_warranty_in_number_view; every child below is required.
 */
public final class ItemWarrantyInNumberViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivIconIWINV;

  @NonNull
  public final MaterialTextView tvShortDescIWINV;

  @NonNull
  public final MaterialTextView tvTitleIWINV;

  private ItemWarrantyInNumberViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivIconIWINV, @NonNull MaterialTextView tvShortDescIWINV,
      @NonNull MaterialTextView tvTitleIWINV) {
    this.rootView = rootView;
    this.ivIconIWINV = ivIconIWINV;
    this.tvShortDescIWINV = tvShortDescIWINV;
    this.tvTitleIWINV = tvTitleIWINV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWarrantyInNumberViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the new root is added as the last child of parent; with false it
    // stays detached and the caller must add it elsewhere.
    View root = inflater.inflate(R.layout.item_warranty_in_number_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWarrantyInNumberViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    // Break exits the labeled block and skips the return, and the first null result wins. If
    // ivIconIWINV is missing, the two text lookups never run and the message names its resource.
    missingId: {
      id = R.id.ivIconIWINV;
      AppCompatImageView ivIconIWINV = ViewBindings.findChildViewById(rootView, id);
      if (ivIconIWINV == null) {
        break missingId;
      }

      id = R.id.tvShortDescIWINV;
      MaterialTextView tvShortDescIWINV = ViewBindings.findChildViewById(rootView, id);
      if (tvShortDescIWINV == null) {
        break missingId;
      }

      id = R.id.tvTitleIWINV;
      MaterialTextView tvTitleIWINV = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleIWINV == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only here, after all three lookups have passed.
      return new ItemWarrantyInNumberViewBinding((ConstraintLayout) rootView, ivIconIWINV,
          tvShortDescIWINV, tvTitleIWINV);
    }
    // getResourceName yields a name of the form package:type/entry, so the message identifies the
    // missing child by its layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
