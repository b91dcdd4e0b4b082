/*
 * Binds the item_bullet_with_images layout to typed fields: an image view and a text view under a
 * ConstraintLayout root. Between them, inflate and bind ensure one of two outcomes: either every
 * field refers to a view from this tree, or construction fails with an exception naming the first
 * absent id.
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

public final class ItemBulletWithImagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivDescriptionImageIBWI;

  @NonNull
  public final MaterialTextView tvDescriptionTextIBWI;

  /**
   * Private so that instances come only from bind, after both lookups have succeeded.
   */
  private ItemBulletWithImagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivDescriptionImageIBWI,
      @NonNull MaterialTextView tvDescriptionTextIBWI) {
    this.rootView = rootView;
    this.ivDescriptionImageIBWI = ivDescriptionImageIBWI;
    this.tvDescriptionTextIBWI = tvDescriptionTextIBWI;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBulletWithImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false applies the parent's layout parameters without
    // attaching, and returns the item root that bind expects.
    View root = inflater.inflate(R.layout.item_bullet_with_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBulletWithImagesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      id = R.id.ivDescriptionImageIBWI;
      AppCompatImageView ivDescriptionImageIBWI = ViewBindings.findChildViewById(rootView, id);
      if (ivDescriptionImageIBWI == null) {
        break missingId;
      }

      id = R.id.tvDescriptionTextIBWI;
      MaterialTextView tvDescriptionTextIBWI = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionTextIBWI == null) {
        break missingId;
      }

      return new ItemBulletWithImagesBinding((ConstraintLayout) rootView, ivDescriptionImageIBWI,
          tvDescriptionTextIBWI);
    }
    // For example, a layout without tvDescriptionTextIBWI leaves id at that value, and the
    // exception message ends with its name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
