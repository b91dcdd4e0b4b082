/*
 * Gives typed access to a top-of-detail-page layout with a ConstraintLayout root and seven
 * children of mixed types: image views, a Guideline, a ProgressBar, a RelativeLayout and two plain
 * Views. bind resolves each under an existing view in declaration order and throws a
 * NullPointerException naming the first absent id. Otherwise it casts the root and stores every
 * reference. This class has no inflate method, so the tree must already exist.
 */
package cyvirel.retail.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cyvirel.retail.R;

public final class IncludeDetailPageTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView banners;

  /**
   * A Guideline still needs this id in the layout; bind treats it as required like any visible
   * child.
   */
  @NonNull
  public final Guideline half;

  @NonNull
  public final AppCompatImageView ivMuteUnMute;

  /**
   * nexts and prevs are typed as plain View, so any widget class under those ids passes bind; only
   * their presence is checked.
   */
  @NonNull
  public final View nexts;

  @NonNull
  public final ProgressBar pbVideoRoundProgress;

  @NonNull
  public final View prevs;

  @NonNull
  public final RelativeLayout stories;

  private IncludeDetailPageTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView banners, @NonNull Guideline half,
      @NonNull AppCompatImageView ivMuteUnMute, @NonNull View nexts,
      @NonNull ProgressBar pbVideoRoundProgress, @NonNull View prevs,
      @NonNull RelativeLayout stories) {
    this.rootView = rootView;
    this.banners = banners;
    this.half = half;
    this.ivMuteUnMute = ivMuteUnMute;
    this.nexts = nexts;
    this.pbVideoRoundProgress = pbVideoRoundProgress;
    this.prevs = prevs;
    this.stories = stories;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeDetailPageTopBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one leaves the block with its id.
    int id;
    // Seven lookups run in field order and the first null breaks out, so if both half and stories
    // were absent the message would name half.
    missingId: {
      id = R.id.banners;
      AppCompatImageView banners = ViewBindings.findChildViewById(rootView, id);
      if (banners == null) {
        break missingId;
      }

      id = R.id.half;
      Guideline half = ViewBindings.findChildViewById(rootView, id);
      if (half == null) {
        break missingId;
      }

      id = R.id.ivMuteUnMute;
      AppCompatImageView ivMuteUnMute = ViewBindings.findChildViewById(rootView, id);
      if (ivMuteUnMute == null) {
        break missingId;
      }

      id = R.id.nexts;
      View nexts = ViewBindings.findChildViewById(rootView, id);
      if (nexts == null) {
        break missingId;
      }

      id = R.id.pbVideoRoundProgress;
      ProgressBar pbVideoRoundProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbVideoRoundProgress == null) {
        break missingId;
      }

      id = R.id.prevs;
      View prevs = ViewBindings.findChildViewById(rootView, id);
      if (prevs == null) {
        break missingId;
      }

      id = R.id.stories;
      RelativeLayout stories = ViewBindings.findChildViewById(rootView, id);
      if (stories == null) {
        break missingId;
      }

      // The ConstraintLayout cast of the root is the last check, so a wrong root type shows up
      // only after all seven children were found.
      return new IncludeDetailPageTopBinding((ConstraintLayout) rootView, banners, half, ivMuteUnMute,
          nexts, pbVideoRoundProgress, prevs, stories);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
