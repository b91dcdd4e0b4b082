/*
 * Wraps an already inflated trip-details layout whose root must be a ConstraintLayout. It keeps
 * direct references to three section containers and nine text views, grouped as distance, drive
 * time and mileage. The static bind method is the only way to get an instance: it looks up each
 * child by resource id and throws at the first one it cannot find. Otherwise it passes every view
 * to the private constructor. No inflate method is offered, so callers must supply a view tree
 * that already exists. The includeObdTripDetailsView field and getRoot return the same root
 * object.
 */
package cyvirel.retail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cyvirel.retail.R;

public final class IncludeObdTripDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDistanceTripIOTD;

  @NonNull
  public final ConstraintLayout clDriveTimeTripIOTD;

  @NonNull
  public final ConstraintLayout clMileageTripIOTD;

  /**
   * This view is not looked up by id: bind assigns the cast root here, so it is the same object
   * that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout includeObdTripDetailsView;

  @NonNull
  public final AppCompatTextView tvDistanceTextIOTD;

  @NonNull
  public final AppCompatTextView tvDistanceUnitIOTD;

  @NonNull
  public final AppCompatTextView tvDistanceValueIOTD;

  @NonNull
  public final AppCompatTextView tvDriveTimeTextIOTD;

  @NonNull
  public final AppCompatTextView tvDriveTimeUnitIOTD;

  @NonNull
  public final AppCompatTextView tvDriveTimeValueIOTD;

  @NonNull
  public final AppCompatTextView tvMileageTextIOTD;

  @NonNull
  public final AppCompatTextView tvMileageUnitIOTD;

  @NonNull
  public final AppCompatTextView tvMileageValueIOTD;

  /**
   * Private, so only bind can create an instance, and only after every lookup has succeeded; no
   * field ever holds null.
   */
  private IncludeObdTripDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDistanceTripIOTD,
      @NonNull ConstraintLayout clDriveTimeTripIOTD, @NonNull ConstraintLayout clMileageTripIOTD,
      @NonNull ConstraintLayout includeObdTripDetailsView,
      @NonNull AppCompatTextView tvDistanceTextIOTD,
      @NonNull AppCompatTextView tvDistanceUnitIOTD,
      @NonNull AppCompatTextView tvDistanceValueIOTD,
      @NonNull AppCompatTextView tvDriveTimeTextIOTD,
      @NonNull AppCompatTextView tvDriveTimeUnitIOTD,
      @NonNull AppCompatTextView tvDriveTimeValueIOTD,
      @NonNull AppCompatTextView tvMileageTextIOTD,
      @NonNull AppCompatTextView tvMileageUnitIOTD,
      @NonNull AppCompatTextView tvMileageValueIOTD) {
    this.rootView = rootView;
    this.clDistanceTripIOTD = clDistanceTripIOTD;
    this.clDriveTimeTripIOTD = clDriveTimeTripIOTD;
    this.clMileageTripIOTD = clMileageTripIOTD;
    this.includeObdTripDetailsView = includeObdTripDetailsView;
    this.tvDistanceTextIOTD = tvDistanceTextIOTD;
    this.tvDistanceUnitIOTD = tvDistanceUnitIOTD;
    this.tvDistanceValueIOTD = tvDistanceValueIOTD;
    this.tvDriveTimeTextIOTD = tvDriveTimeTextIOTD;
    this.tvDriveTimeUnitIOTD = tvDriveTimeUnitIOTD;
    this.tvDriveTimeValueIOTD = tvDriveTimeValueIOTD;
    this.tvMileageTextIOTD = tvMileageTextIOTD;
    this.tvMileageUnitIOTD = tvMileageUnitIOTD;
    this.tvMileageValueIOTD = tvMileageValueIOTD;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeObdTripDetailsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Every break leaves this labeled block with id set to the view that was missing; the only
    // normal exit is the return inside it.
    missingId: {
      id = R.id.cl_distance_trip_IOTD;
      // findChildViewById searches the views below rootView, so a match on the root's own id does
      // not satisfy a lookup.
      ConstraintLayout clDistanceTripIOTD = ViewBindings.findChildViewById(rootView, id);
      if (clDistanceTripIOTD == null) {
        break missingId;
      }

      id = R.id.cl_drive_time_trip_IOTD;
      ConstraintLayout clDriveTimeTripIOTD = ViewBindings.findChildViewById(rootView, id);
      if (clDriveTimeTripIOTD == null) {
        break missingId;
      }

      id = R.id.cl_mileage_trip_IOTD;
      ConstraintLayout clMileageTripIOTD = ViewBindings.findChildViewById(rootView, id);
      if (clMileageTripIOTD == null) {
        break missingId;
      }

      // This cast has no null or type check, so a root that is not a ConstraintLayout fails here
      // with ClassCastException instead of the missing-view message.
      ConstraintLayout includeObdTripDetailsView = (ConstraintLayout) rootView;

      id = R.id.tv_distance_text_IOTD;
      AppCompatTextView tvDistanceTextIOTD = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceTextIOTD == null) {
        break missingId;
      }

      id = R.id.tv_distance_unit_IOTD;
      AppCompatTextView tvDistanceUnitIOTD = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceUnitIOTD == null) {
        break missingId;
      }

      id = R.id.tv_distance_value_IOTD;
      AppCompatTextView tvDistanceValueIOTD = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceValueIOTD == null) {
        break missingId;
      }

      id = R.id.tv_drive_time_text_IOTD;
      AppCompatTextView tvDriveTimeTextIOTD = ViewBindings.findChildViewById(rootView, id);
      if (tvDriveTimeTextIOTD == null) {
        break missingId;
      }

      id = R.id.tv_drive_time_unit_IOTD;
      AppCompatTextView tvDriveTimeUnitIOTD = ViewBindings.findChildViewById(rootView, id);
      if (tvDriveTimeUnitIOTD == null) {
        break missingId;
      }

      id = R.id.tv_drive_time_value_IOTD;
      AppCompatTextView tvDriveTimeValueIOTD = ViewBindings.findChildViewById(rootView, id);
      if (tvDriveTimeValueIOTD == null) {
        break missingId;
      }

      id = R.id.tv_mileage_text_IOTD;
      AppCompatTextView tvMileageTextIOTD = ViewBindings.findChildViewById(rootView, id);
      if (tvMileageTextIOTD == null) {
        break missingId;
      }

      id = R.id.tv_mileage_unit_IOTD;
      AppCompatTextView tvMileageUnitIOTD = ViewBindings.findChildViewById(rootView, id);
      if (tvMileageUnitIOTD == null) {
        break missingId;
      }

      id = R.id.tv_mileage_value_IOTD;
      AppCompatTextView tvMileageValueIOTD = ViewBindings.findChildViewById(rootView, id);
      if (tvMileageValueIOTD == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; the root appears twice, as
      // rootView and as includeObdTripDetailsView.
      return new IncludeObdTripDetailsBinding((ConstraintLayout) rootView, clDistanceTripIOTD,
          clDriveTimeTripIOTD, clMileageTripIOTD, includeObdTripDetailsView, tvDistanceTextIOTD,
          tvDistanceUnitIOTD, tvDistanceValueIOTD, tvDriveTimeTextIOTD, tvDriveTimeUnitIOTD,
          tvDriveTimeValueIOTD, tvMileageTextIOTD, tvMileageUnitIOTD, tvMileageValueIOTD);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name. The String shares the label's name, but Java keeps labels in a
    // separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
