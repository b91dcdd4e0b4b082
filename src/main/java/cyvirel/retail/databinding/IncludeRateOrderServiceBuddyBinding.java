/*
 * Gives typed access to a ConstraintLayout holding a rating bar and two text views. bind looks up
 * the three children in order and passes them to the private constructor, or throws
 * NullPointerException naming the first one it could not find.
 */
package cyvirel.retail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cyvirel.retail.R;

public final class IncludeRateOrderServiceBuddyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set by bind to the root itself rather than to a looked-up child, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clRateStarsSBROSF;

  @NonNull
  public final AppCompatRatingBar ratingBarSBROD;

  @NonNull
  public final AppCompatTextView tvRateUsROD;

  @NonNull
  public final AppCompatTextView tvServiceBuddyNameROD;

  private IncludeRateOrderServiceBuddyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRateStarsSBROSF, @NonNull AppCompatRatingBar ratingBarSBROD,
      @NonNull AppCompatTextView tvRateUsROD, @NonNull AppCompatTextView tvServiceBuddyNameROD) {
    this.rootView = rootView;
    this.clRateStarsSBROSF = clRateStarsSBROSF;
    this.ratingBarSBROD = ratingBarSBROD;
    this.tvRateUsROD = tvRateUsROD;
    this.tvServiceBuddyNameROD = tvServiceBuddyNameROD;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRateOrderServiceBuddyBinding bind(@NonNull View rootView) {
    // The cast comes before the lookups, so a root that is not a ConstraintLayout throws
    // ClassCastException without any child being checked.
    ConstraintLayout clRateStarsSBROSF = (ConstraintLayout) rootView;

    int id;
    // Each break leaves this block with id still holding the failed lookup, which the code after
    // the block turns into the error message.
    missingId: {
      id = R.id.ratingBarSBROD;
      AppCompatRatingBar ratingBarSBROD = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarSBROD == null) {
        break missingId;
      }

      id = R.id.tvRateUsROD;
      AppCompatTextView tvRateUsROD = ViewBindings.findChildViewById(rootView, id);
      if (tvRateUsROD == null) {
        break missingId;
      }

      id = R.id.tvServiceBuddyNameROD;
      AppCompatTextView tvServiceBuddyNameROD = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceBuddyNameROD == null) {
        break missingId;
      }

      return new IncludeRateOrderServiceBuddyBinding((ConstraintLayout) rootView,
          clRateStarsSBROSF, ratingBarSBROD, tvRateUsROD, tvServiceBuddyNameROD);
    }
    // For example, if only tvServiceBuddyNameROD is absent, the first two lookups succeed, id
    // stays R.id.tvServiceBuddyNameROD, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
