/*
 * Wraps a header layout: a ConstraintLayout root with an icon, a label and a description text.
 * bind casts the given view to the root type and then searches for the three children. It returns
 * a binding or throws a NullPointerException naming the first missing ID.
 */
package cyvirel.retail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cyvirel.retail.R;

public final class IncludeNoTripsTopHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout includeNoTripsTopHeader;

  @NonNull
  public final AppCompatImageView ivTripStatsOBDCF;

  @NonNull
  public final AppCompatTextView lblTripStatsOBDCF;

  @NonNull
  public final AppCompatTextView tvTripStatsDescOBDCF;

  private IncludeNoTripsTopHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout includeNoTripsTopHeader,
      @NonNull AppCompatImageView ivTripStatsOBDCF,
      @NonNull AppCompatTextView lblTripStatsOBDCF, @NonNull AppCompatTextView tvTripStatsDescOBDCF) {
    this.rootView = rootView;
    this.includeNoTripsTopHeader = includeNoTripsTopHeader;
    this.ivTripStatsOBDCF = ivTripStatsOBDCF;
    this.lblTripStatsOBDCF = lblTripStatsOBDCF;
    this.tvTripStatsDescOBDCF = tvTripStatsDescOBDCF;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeNoTripsTopHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast happens before any lookup, so a root of the wrong type fails with
      // ClassCastException even if all its children exist.
      ConstraintLayout includeNoTripsTopHeader = (ConstraintLayout) rootView;

      id = R.id.ivTripStatsOBDCF;
      AppCompatImageView ivTripStatsOBDCF = ViewBindings.findChildViewById(rootView, id);
      if (ivTripStatsOBDCF == null) {
        break missingId;
      }

      id = R.id.lblTripStatsOBDCF;
      AppCompatTextView lblTripStatsOBDCF = ViewBindings.findChildViewById(rootView, id);
      if (lblTripStatsOBDCF == null) {
        break missingId;
      }

      id = R.id.tvTripStatsDescOBDCF;
      AppCompatTextView tvTripStatsDescOBDCF = ViewBindings.findChildViewById(rootView, id);
      if (tvTripStatsDescOBDCF == null) {
        break missingId;
      }

      // The same object is passed as both rootView and includeNoTripsTopHeader, so getRoot and the
      // public field refer to one view. The root is cast rather than searched because
      // findChildViewById looks only below it.
      return new IncludeNoTripsTopHeaderBinding(includeNoTripsTopHeader, includeNoTripsTopHeader,
          ivTripStatsOBDCF, lblTripStatsOBDCF, tvTripStatsDescOBDCF);
    }
    // Example: with lblTripStatsOBDCF missing, the icon lookup has already passed, id equals
    // R.id.lblTripStatsOBDCF, and that ID's resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
