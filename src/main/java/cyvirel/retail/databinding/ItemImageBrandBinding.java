/*
 * Holds the single brand image view of an item_image_brand layout so callers can set the image
 * without a lookup. inflate inflates that layout and passes its root to bind, which finds the
 * image view or throws a NullPointerException carrying the resource name of its ID.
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

import cyvirel.retail.R;

public final class ItemImageBrandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBrandsIHF;

  private ItemImageBrandBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBrandsIHF) {
    this.rootView = rootView;
    this.ivBrandsIHF = ivBrandsIHF;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With one required view, the labelled block has a single exit: either ivBrandsIHF is found and
   * the holder is built, or id still holds its ID for the error message.
   */
  @NonNull
  public static ItemImageBrandBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivBrandsIHF;
      AppCompatImageView ivBrandsIHF = ViewBindings.findChildViewById(rootView, id);
      if (ivBrandsIHF == null) {
        break missingId;
      }

      return new ItemImageBrandBinding((ConstraintLayout) rootView, ivBrandsIHF);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemImageBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_image_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
