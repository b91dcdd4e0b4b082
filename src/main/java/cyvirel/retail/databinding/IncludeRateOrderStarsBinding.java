/*
 * Gives typed access to a ConstraintLayout holding an emoji image, a rating bar and a rate-us
 * text. IncludeRateOrderBottomViewBinding.bind calls this bind for its included stars section. A
 * missing child here therefore surfaces as the exception from that outer bind.
 */
package cyvirel.retail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cyvirel.retail.R;

public final class IncludeRateOrderStarsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Assigned the root itself in bind, so it and getRoot refer to one ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clRateStarsROSF;

  @NonNull
  public final AppCompatImageView ivEmoji;

  @NonNull
  public final AppCompatRatingBar ratingBarROSF;

  @NonNull
  public final AppCompatTextView tvRateUsROSF;

  private IncludeRateOrderStarsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRateStarsROSF, @NonNull AppCompatImageView ivEmoji,
      @NonNull AppCompatRatingBar ratingBarROSF, @NonNull AppCompatTextView tvRateUsROSF) {
    this.rootView = rootView;
    this.clRateStarsROSF = clRateStarsROSF;
    this.ivEmoji = ivEmoji;
    this.ratingBarROSF = ratingBarROSF;
    this.tvRateUsROSF = tvRateUsROSF;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRateOrderStarsBinding bind(@NonNull View rootView) {
    // Casting first means a root of the wrong type fails with ClassCastException before any child
    // lookup.
    ConstraintLayout clRateStarsROSF = (ConstraintLayout) rootView;

    int id;
    // Lookups stop at the first missing child, leaving its id in id for the error path after the
    // block.
    missingId: {
      id = R.id.ivEmoji;
      AppCompatImageView ivEmoji = ViewBindings.findChildViewById(rootView, id);
      if (ivEmoji == null) {
        break missingId;
      }

      id = R.id.ratingBarROSF;
      AppCompatRatingBar ratingBarROSF = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarROSF == null) {
        break missingId;
      }

      id = R.id.tvRateUsROSF;
      AppCompatTextView tvRateUsROSF = ViewBindings.findChildViewById(rootView, id);
      if (tvRateUsROSF == null) {
        break missingId;
      }

      return new IncludeRateOrderStarsBinding((ConstraintLayout) rootView, clRateStarsROSF, ivEmoji,
          ratingBarROSF, tvRateUsROSF);
    }
    // For example, with ivEmoji absent the first lookup fails, id is R.id.ivEmoji, and the message
    // ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
