/*
 * Gives typed access to the three child views of the video screen layout: a PlayerView from the
 * ExoPlayer UI library, an image view and a progress bar. bind checks them in that order under the
 * given root. It either returns the populated binding or throws an exception naming the first ID
 * it could not find.
 */
package cyvirel.retail.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;

import cyvirel.retail.R;

public final class FragmentShowVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PlayerView epVideoViewSVBSF;

  @NonNull
  public final AppCompatImageView ivCloseSVBSF;

  @NonNull
  public final ProgressBar pbVideoRoundProgressSVBSF;

  private FragmentShowVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlayerView epVideoViewSVBSF, @NonNull AppCompatImageView ivCloseSVBSF,
      @NonNull ProgressBar pbVideoRoundProgressSVBSF) {
    this.rootView = rootView;
    this.epVideoViewSVBSF = epVideoViewSVBSF;
    this.ivCloseSVBSF = ivCloseSVBSF;
    this.pbVideoRoundProgressSVBSF = pbVideoRoundProgressSVBSF;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The labelled block below exits on the first null, leaving id set to that view's ID for the
   * error message. The root must be a ConstraintLayout, or the final cast throws
   * ClassCastException.
   */
  @NonNull
  public static FragmentShowVideoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.ep_video_view_s_v_b_s_f;
      PlayerView epVideoViewSVBSF = ViewBindings.findChildViewById(rootView, id);
      if (epVideoViewSVBSF == null) {
        break missingId;
      }

      id = R.id.iv_close_s_v_b_s_f;
      AppCompatImageView ivCloseSVBSF = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseSVBSF == null) {
        break missingId;
      }

      id = R.id.pb_video_round_progress_s_v_b_s_f;
      ProgressBar pbVideoRoundProgressSVBSF = ViewBindings.findChildViewById(rootView, id);
      if (pbVideoRoundProgressSVBSF == null) {
        break missingId;
      }

      return new FragmentShowVideoBinding((ConstraintLayout) rootView, epVideoViewSVBSF,
          ivCloseSVBSF, pbVideoRoundProgressSVBSF);
    }
    // getResourceName turns the numeric ID into its readable resource name, so the exception text
    // identifies the missing view; for example, a missing close image would be named by
    // iv_close_s_v_b_s_f.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
