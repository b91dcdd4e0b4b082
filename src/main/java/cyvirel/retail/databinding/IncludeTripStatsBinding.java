/*
 * Wraps an inflated card and holds typed references to its image and two text children, so callers
 * skip repeated id lookups. The static bind method is the only way to build an instance. It casts
 * the view to CardView, looks up each required child in a fixed order and passes them to the
 * private constructor. If a child is missing, it throws instead.
 */
package cyvirel.retail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cyvirel.retail.R;

/** View binding for the include_trip_stats layout. */
public final class IncludeTripStatsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView, because bind passes the one cast view for both.
   */
  @NonNull
  public final CardView cvTripStatsOBDCF;

  @NonNull
  public final AppCompatImageView ivTripStatsOBDCF;

  @NonNull
  public final AppCompatTextView lblTripStatsOBDCF;

  @NonNull
  public final AppCompatTextView tvTripStatsDescOBDCF;

  private IncludeTripStatsBinding(@NonNull CardView rootView, @NonNull CardView cvTripStatsOBDCF,
      @NonNull AppCompatImageView ivTripStatsOBDCF, @NonNull AppCompatTextView lblTripStatsOBDCF,
      @NonNull AppCompatTextView tvTripStatsDescOBDCF) {
    this.rootView = rootView;
    this.cvTripStatsOBDCF = cvTripStatsOBDCF;
    this.ivTripStatsOBDCF = ivTripStatsOBDCF;
    this.lblTripStatsOBDCF = lblTripStatsOBDCF;
    this.tvTripStatsDescOBDCF = tvTripStatsDescOBDCF;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTripStatsBinding bind(@NonNull View view) {
    // The cast runs before any lookup, so a view that is not a CardView fails with
    // ClassCastException rather than with a missing-id error.
    CardView cvTripStatsOBDCF = (CardView) view;

    // id is overwritten before every lookup, so after a break it names the child that was absent.
    // For example, if the image is found but lblTripStatsOBDCF is not, the message names
    // lblTripStatsOBDCF and the description view is never searched.
    int id;
    missingId: {
      id = R.id.ivTripStatsOBDCF;
      AppCompatImageView ivTripStatsOBDCF = ViewBindings.findChildViewById(view, id);
      if (ivTripStatsOBDCF == null) {
        break missingId;
      }

      id = R.id.lblTripStatsOBDCF;
      AppCompatTextView lblTripStatsOBDCF = ViewBindings.findChildViewById(view, id);
      if (lblTripStatsOBDCF == null) {
        break missingId;
      }

      id = R.id.tvTripStatsDescOBDCF;
      AppCompatTextView tvTripStatsDescOBDCF = ViewBindings.findChildViewById(view, id);
      if (tvTripStatsDescOBDCF == null) {
        break missingId;
      }

      return new IncludeTripStatsBinding((CardView) view, cvTripStatsOBDCF, ivTripStatsOBDCF,
          lblTripStatsOBDCF, tvTripStatsDescOBDCF);
    }
    // getResourceName turns the int id into its full resource name, so the message is readable;
    // only the first missing id is reported.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
