/*
 * Binds the driver-rating card: a CardView root, also exposed as cvTripStatsOBDCF, holding a
 * CircularMeter, a share icon and three text views. bind is the only factory here. It resolves the
 * five children in a fixed order, throws with the resource name of the first one absent, and
 * builds the object only when all are present.
 */
package cyvirel.retail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cyvirel.libs.ui.circularmeter.CircularMeter;
import cyvirel.retail.R;

public final class IncObdDriverRatingBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CircularMeter cmDriverRatingOBDCF;

  @NonNull
  public final CardView cvTripStatsOBDCF;

  @NonNull
  public final AppCompatImageView ivShareRating;

  @NonNull
  public final AppCompatTextView tvDriverDescOBDCF;

  @NonNull
  public final AppCompatTextView tvDriverRatingTitleOBDCF;

  @NonNull
  public final AppCompatTextView tvKnowMoreOBDDR;

  private IncObdDriverRatingBinding(@NonNull CardView rootView,
      @NonNull CircularMeter cmDriverRatingOBDCF, @NonNull CardView cvTripStatsOBDCF,
      @NonNull AppCompatImageView ivShareRating, @NonNull AppCompatTextView tvDriverDescOBDCF,
      @NonNull AppCompatTextView tvDriverRatingTitleOBDCF,
      @NonNull AppCompatTextView tvKnowMoreOBDDR) {
    this.rootView = rootView;
    this.cmDriverRatingOBDCF = cmDriverRatingOBDCF;
    this.cvTripStatsOBDCF = cvTripStatsOBDCF;
    this.ivShareRating = ivShareRating;
    this.tvDriverDescOBDCF = tvDriverDescOBDCF;
    this.tvDriverRatingTitleOBDCF = tvDriverRatingTitleOBDCF;
    this.tvKnowMoreOBDDR = tvKnowMoreOBDDR;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncObdDriverRatingBinding bind(@NonNull View rootView) {
    // On the first missing child, leave the block with its ID for the error below.
    int id;
    missingId: {
      id = R.id.cmDriverRatingOBDCF;
      // Requires a CircularMeter under this ID; another view class there throws ClassCastException
      // on this assignment, not the missing-view message.
      CircularMeter cmDriverRatingOBDCF = ViewBindings.findChildViewById(rootView, id);
      if (cmDriverRatingOBDCF == null) {
        break missingId;
      }

      // Cast after the meter lookup, so a root lacking cmDriverRatingOBDCF is reported as a
      // missing view before its type is checked.
      CardView cvTripStatsOBDCF = (CardView) rootView;

      id = R.id.ivShareRating;
      AppCompatImageView ivShareRating = ViewBindings.findChildViewById(rootView, id);
      if (ivShareRating == null) {
        break missingId;
      }

      id = R.id.tvDriverDescOBDCF;
      AppCompatTextView tvDriverDescOBDCF = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverDescOBDCF == null) {
        break missingId;
      }

      id = R.id.tvDriverRatingTitleOBDCF;
      AppCompatTextView tvDriverRatingTitleOBDCF = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverRatingTitleOBDCF == null) {
        break missingId;
      }

      id = R.id.tvKnowMoreOBDDR;
      AppCompatTextView tvKnowMoreOBDDR = ViewBindings.findChildViewById(rootView, id);
      if (tvKnowMoreOBDDR == null) {
        break missingId;
      }

      // Both CardView arguments are the root view, so getRoot() and cvTripStatsOBDCF give the same
      // card.
      return new IncObdDriverRatingBinding((CardView) rootView, cmDriverRatingOBDCF, cvTripStatsOBDCF, ivShareRating, tvDriverDescOBDCF, tvDriverRatingTitleOBDCF, tvKnowMoreOBDDR);
    }
    // Example: a card missing only tvKnowMoreOBDDR passes every earlier check and throws here with
    // that ID's name, since it is the last lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
