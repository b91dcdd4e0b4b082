/*
 * Exposes the item_oil_header views (the root ConstraintLayout, two image views and a
 * RelativeLayout) as final typed fields. bind resolves the three children by id in a fixed order
 * and passes them with the root to the private constructor, so every field of an instance it
 * returns is non-null. inflate is the entry point that builds the tree first. The clOilHeaderATCBS
 * field is the root view itself rather than a looked-up child.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cyvirel.retail.R;

public final class ItemOilHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clOilHeaderATCBS;

  @NonNull
  public final AppCompatImageView ivOilHeaderATCBS;

  @NonNull
  public final AppCompatImageView ivSelectedViewATCBS;

  @NonNull
  public final RelativeLayout rlOilHeaderATCBS;

  private ItemOilHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOilHeaderATCBS, @NonNull AppCompatImageView ivOilHeaderATCBS,
      @NonNull AppCompatImageView ivSelectedViewATCBS, @NonNull RelativeLayout rlOilHeaderATCBS) {
    this.rootView = rootView;
    this.clOilHeaderATCBS = clOilHeaderATCBS;
    this.ivOilHeaderATCBS = ivOilHeaderATCBS;
    this.ivSelectedViewATCBS = ivSelectedViewATCBS;
    this.rlOilHeaderATCBS = rlOilHeaderATCBS;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOilHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the view comes back detached, and the caller decides where it
    // goes.
    View root = inflater.inflate(R.layout.item_oil_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOilHeaderBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // This cast happens before any lookup, so a wrong root type throws ClassCastException even
      // when every child is present.
      ConstraintLayout clOilHeaderATCBS = (ConstraintLayout) rootView;

      id = R.id.ivOilHeaderATCBS;
      AppCompatImageView ivOilHeaderATCBS = ViewBindings.findChildViewById(rootView, id);
      if (ivOilHeaderATCBS == null) {
        break missingId;
      }

      id = R.id.ivSelectedViewATCBS;
      AppCompatImageView ivSelectedViewATCBS = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedViewATCBS == null) {
        break missingId;
      }

      // Lookup order decides the message: with only the RelativeLayout missing, id holds
      // R.id.rlOilHeaderATCBS when the block is left, and that name is reported.
      id = R.id.rlOilHeaderATCBS;
      RelativeLayout rlOilHeaderATCBS = ViewBindings.findChildViewById(rootView, id);
      if (rlOilHeaderATCBS == null) {
        break missingId;
      }

      return new ItemOilHeaderBinding((ConstraintLayout) rootView, clOilHeaderATCBS,
          ivOilHeaderATCBS, ivSelectedViewATCBS, rlOilHeaderATCBS);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
