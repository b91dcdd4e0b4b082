/*
 * Holds typed references to the views of a top section built on a ConstraintLayout: a banner
 * image, a mute toggle, a progress bar, two plain tap areas, a guideline and a RelativeLayout
 * container. Only bind creates instances; it looks up all seven children in declaration order and
 * throws a NullPointerException naming the first one not found, so every field of a returned
 * binding is non-null.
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

public final class IncludeAccessoriesDetailTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView banners;

  @NonNull
  public final Guideline half;

  @NonNull
  public final AppCompatImageView ivMuteUnMute;

  @NonNull
  public final View nexts;

  @NonNull
  public final ProgressBar pbVideoRoundProgress;

  @NonNull
  public final View prevs;

  @NonNull
  public final RelativeLayout stories;

  /**
   * Reachable only through bind, which passes views it has already checked for null.
   */
  private IncludeAccessoriesDetailTopBinding(@NonNull ConstraintLayout rootView,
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

  /**
   * No inflate method is defined, so the caller must supply a view already inflated from this
   * layout; a root that is not a ConstraintLayout causes a ClassCastException at the return.
   */
  @NonNull
  public static IncludeAccessoriesDetailTopBinding bind(@NonNull View rootView) {
    int id;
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

      // nexts and prevs are typed as plain View, so any view class placed under these IDs passes
      // the lookup.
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

      return new IncludeAccessoriesDetailTopBinding((ConstraintLayout) rootView, banners, half,
          ivMuteUnMute, nexts, pbVideoRoundProgress, prevs, stories);
    }
    // id still holds whichever lookup failed, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
