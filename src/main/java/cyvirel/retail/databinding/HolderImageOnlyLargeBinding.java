/*
 * Binds the holder_image_only_large layout, whose root is itself an AppCompatImageView. No child
 * lookup happens: ivRSATopImgae and the root are the same object, reached through two names.
 * inflate inflates detached, optionally attaches, then calls bind.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import cyvirel.retail.R;

public final class HolderImageOnlyLargeBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  @NonNull
  public final AppCompatImageView ivRSATopImgae;

  private HolderImageOnlyLargeBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView ivRSATopImgae) {
    this.rootView = rootView;
    this.ivRSATopImgae = ivRSATopImgae;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderImageOnlyLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the image view itself, which bind then wraps.
    View root = inflater.inflate(R.layout.holder_image_only_large, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderImageOnlyLargeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is reused as the image field rather than searched for, so a root of any other type
    // fails this cast with ClassCastException.
    AppCompatImageView ivRSATopImgae = (AppCompatImageView) rootView;

    return new HolderImageOnlyLargeBinding((AppCompatImageView) rootView, ivRSATopImgae);
  }
}
