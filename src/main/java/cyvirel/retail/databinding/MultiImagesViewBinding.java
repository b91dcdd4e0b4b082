/*
 * Binds the multi-image layout, a RelativeLayout root holding one AppCompatImageView. inflate
 * creates the tree and calls bind, which looks up the image by id, reuses the root as
 * rlCarImageVB, and throws naming the id if the image is absent.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cyvirel.retail.R;

public final class MultiImagesViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgCar;

  @NonNull
  public final RelativeLayout rlCarImageVB;

  private MultiImagesViewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgCar, @NonNull RelativeLayout rlCarImageVB) {
    this.rootView = rootView;
    this.imgCar = imgCar;
    this.rlCarImageVB = rlCarImageVB;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiImagesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so parent only contributes layout params. addView runs only when
    // attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.multi_images_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiImagesViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imgCar;
      AppCompatImageView imgCar = ViewBindings.findChildViewById(rootView, id);
      if (imgCar == null) {
        break missingId;
      }

      // Same object as the root, so no lookup or null check is needed. A root that is not a
      // RelativeLayout throws ClassCastException.
      RelativeLayout rlCarImageVB = (RelativeLayout) rootView;

      return new MultiImagesViewBinding((RelativeLayout) rootView, imgCar, rlCarImageVB);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
