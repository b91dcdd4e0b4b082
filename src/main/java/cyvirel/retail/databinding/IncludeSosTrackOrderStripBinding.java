/*
 * Binds a strip layout to typed fields. bind treats the root itself as the strip container
 * clStripSOSF, then looks up an image view, a RealtimeBlurView and two text views below it in
 * order, and the private constructor stores them. Because the root is stored twice, getRoot and
 * clStripSOSF return the same object.
 */
package cyvirel.retail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import cyvirel.libs.ui.blurr.RealtimeBlurView;
import cyvirel.retail.R;

public final class IncludeSosTrackOrderStripBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clStripSOSF;

  @NonNull
  public final AppCompatImageView ivStripSOSF;

  @NonNull
  public final RealtimeBlurView rbvBlurr;

  @NonNull
  public final MaterialTextView tvStripCtaSOSF;

  @NonNull
  public final MaterialTextView tvStripTitleSOSF;

  private IncludeSosTrackOrderStripBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clStripSOSF, @NonNull AppCompatImageView ivStripSOSF,
      @NonNull RealtimeBlurView rbvBlurr, @NonNull MaterialTextView tvStripCtaSOSF,
      @NonNull MaterialTextView tvStripTitleSOSF) {
    this.rootView = rootView;
    this.clStripSOSF = clStripSOSF;
    this.ivStripSOSF = ivStripSOSF;
    this.rbvBlurr = rbvBlurr;
    this.tvStripCtaSOSF = tvStripCtaSOSF;
    this.tvStripTitleSOSF = tvStripTitleSOSF;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSosTrackOrderStripBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept in {@code id}.
    int id;
    missingId: {
      // The cast comes before any lookup and before id is assigned, which compiles because no
      // break precedes the first assignment. A root of any other type fails here with
      // ClassCastException, not with the missing-view message.
      ConstraintLayout clStripSOSF = (ConstraintLayout) rootView;

      id = R.id.ivStrip_SOSF;
      AppCompatImageView ivStripSOSF = ViewBindings.findChildViewById(rootView, id);
      if (ivStripSOSF == null) {
        break missingId;
      }

      // The RealtimeBlurView is only found and stored here; nothing in bind configures it.
      id = R.id.rbvBlurr;
      RealtimeBlurView rbvBlurr = ViewBindings.findChildViewById(rootView, id);
      if (rbvBlurr == null) {
        break missingId;
      }

      id = R.id.tvStripCta_SOSF;
      MaterialTextView tvStripCtaSOSF = ViewBindings.findChildViewById(rootView, id);
      if (tvStripCtaSOSF == null) {
        break missingId;
      }

      id = R.id.tvStripTitle_SOSF;
      MaterialTextView tvStripTitleSOSF = ViewBindings.findChildViewById(rootView, id);
      if (tvStripTitleSOSF == null) {
        break missingId;
      }

      return new IncludeSosTrackOrderStripBinding((ConstraintLayout) rootView, clStripSOSF,
          ivStripSOSF, rbvBlurr, tvStripCtaSOSF, tvStripTitleSOSF);
    }
    // Only the first null lookup is reported, named by its resource entry, and no instance is
    // made.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
