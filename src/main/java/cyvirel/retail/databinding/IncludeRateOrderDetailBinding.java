/*
 * Gives typed access to a ConstraintLayout holding a rating bar and four text views. bind checks
 * each child in a fixed order and either builds the binding through the private constructor or
 * throws NullPointerException naming the first missing id. getRoot returns the same root that bind
 * received.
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

public final class IncludeRateOrderDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a child view: bind sets it to the root itself, so it and getRoot refer to the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clRateStarsROSF;

  @NonNull
  public final AppCompatRatingBar ratingBarROD;

  @NonNull
  public final AppCompatTextView tvBad;

  @NonNull
  public final AppCompatTextView tvLoveIt;

  @NonNull
  public final AppCompatTextView tvOk;

  @NonNull
  public final AppCompatTextView tvRateUsROD;

  private IncludeRateOrderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRateStarsROSF, @NonNull AppCompatRatingBar ratingBarROD,
      @NonNull AppCompatTextView tvBad, @NonNull AppCompatTextView tvLoveIt,
      @NonNull AppCompatTextView tvOk, @NonNull AppCompatTextView tvRateUsROD) {
    this.rootView = rootView;
    this.clRateStarsROSF = clRateStarsROSF;
    this.ratingBarROD = ratingBarROD;
    this.tvBad = tvBad;
    this.tvLoveIt = tvLoveIt;
    this.tvOk = tvOk;
    this.tvRateUsROD = tvRateUsROD;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRateOrderDetailBinding bind(@NonNull View rootView) {
    // Cast before any lookup, so a root of another type fails with ClassCastException before any
    // child is checked.
    ConstraintLayout clRateStarsROSF = (ConstraintLayout) rootView;

    // Holds the id currently being looked up; if the labelled block is left early, it names the
    // child that was not found.
    int id;
    missingId: {
      id = R.id.ratingBarROD;
      AppCompatRatingBar ratingBarROD = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarROD == null) {
        break missingId;
      }

      id = R.id.tvBad;
      AppCompatTextView tvBad = ViewBindings.findChildViewById(rootView, id);
      if (tvBad == null) {
        break missingId;
      }

      id = R.id.tvLoveIt;
      AppCompatTextView tvLoveIt = ViewBindings.findChildViewById(rootView, id);
      if (tvLoveIt == null) {
        break missingId;
      }

      id = R.id.tvOk;
      AppCompatTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tvRateUsROD;
      AppCompatTextView tvRateUsROD = ViewBindings.findChildViewById(rootView, id);
      if (tvRateUsROD == null) {
        break missingId;
      }

      return new IncludeRateOrderDetailBinding((ConstraintLayout) rootView, clRateStarsROSF,
          ratingBarROD, tvBad, tvLoveIt, tvOk, tvRateUsROD);
    }
    // Reached only through a break. For example, if tvLoveIt is absent, ratingBarROD and tvBad are
    // found first, id is left as R.id.tvLoveIt, and the message ends with a resource name ending
    // in id/tvLoveIt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
