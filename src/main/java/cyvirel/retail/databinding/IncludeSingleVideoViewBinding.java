/*
 * Binds the include_single_video_view layout. The root itself is exposed as
 * includeSingleVideoView, alongside a play icon and a preview image. Only bind is offered, so the
 * caller inflates the layout. The root is cast first, then the two image views are looked up in
 * order. A missing one throws with its resource name.
 */
package cyvirel.retail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cyvirel.retail.R;

public final class IncludeSingleVideoViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout includeSingleVideoView;

  @NonNull
  public final AppCompatImageView ivVideoPlayISVV;

  @NonNull
  public final AppCompatImageView ivVideoPreviewISVV;

  private IncludeSingleVideoViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout includeSingleVideoView, @NonNull AppCompatImageView ivVideoPlayISVV,
      @NonNull AppCompatImageView ivVideoPreviewISVV) {
    this.rootView = rootView;
    this.includeSingleVideoView = includeSingleVideoView;
    this.ivVideoPlayISVV = ivVideoPlayISVV;
    this.ivVideoPreviewISVV = ivVideoPreviewISVV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSingleVideoViewBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    missingId: {
      // No lookup is needed because the root is this view. A root that is not a ConstraintLayout
      // fails here with ClassCastException before either image is checked.
      ConstraintLayout includeSingleVideoView = (ConstraintLayout) rootView;

      id = R.id.iv_video_play_ISVV;
      AppCompatImageView ivVideoPlayISVV = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoPlayISVV == null) {
        break missingId;
      }

      // Reached only if the play icon was found, so when both images are missing the message names
      // iv_video_play_ISVV.
      id = R.id.iv_video_preview_ISVV;
      AppCompatImageView ivVideoPreviewISVV = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoPreviewISVV == null) {
        break missingId;
      }

      // The same root object is passed twice, as rootView and as includeSingleVideoView.
      return new IncludeSingleVideoViewBinding((ConstraintLayout) rootView, includeSingleVideoView,
          ivVideoPlayISVV, ivVideoPreviewISVV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
