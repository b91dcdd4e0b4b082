/*
 * Gives typed, final references to the children of an inflated layout whose root is a
 * ConstraintLayout: four ConstraintLayout containers and eight AppCompatTextViews. Instances come
 * only from the static bind method, which searches the tree for each id in declaration order and
 * returns a binding only when all twelve are found. If any lookup returns null, bind stops there
 * and throws a NullPointerException carrying the resource name of that id, so no partly filled
 * binding ever exists.
 */
package cyvirel.retail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cyvirel.retail.R;

public final class IncludeObdHistoryTopBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; getRoot hands it back unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is set once in the constructor, and because bind checks every lookup, none
   * is null on a constructed binding.
   */
  @NonNull
  public final ConstraintLayout clDistanceTripIOTD;

  @NonNull
  public final ConstraintLayout clDriveTimeTripIOTD;

  @NonNull
  public final ConstraintLayout clIdleTimeTripOTD;

  @NonNull
  public final ConstraintLayout clMileageTripIOTD;

  @NonNull
  public final AppCompatTextView tvDistanceValueIOTD;

  @NonNull
  public final AppCompatTextView tvDriveTimeValueIOTD;

  @NonNull
  public final AppCompatTextView tvDrivingTimeOBDTHF;

  @NonNull
  public final AppCompatTextView tvIdleTimeIOTD;

  @NonNull
  public final AppCompatTextView tvIdleTimeOBDTHF;

  @NonNull
  public final AppCompatTextView tvMileageValueIOTD;

  @NonNull
  public final AppCompatTextView tvTripSpeedOBDTHF;

  @NonNull
  public final AppCompatTextView tvTripTotalDistanceOBDTHF;

  /**
   * Private; the argument order must match the call at the end of bind, because each parameter
   * after the root has the same type as its neighbours and a swap would still compile.
   */
  private IncludeObdHistoryTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDistanceTripIOTD,
      @NonNull ConstraintLayout clDriveTimeTripIOTD,
      @NonNull ConstraintLayout clIdleTimeTripOTD,
      @NonNull ConstraintLayout clMileageTripIOTD,
      @NonNull AppCompatTextView tvDistanceValueIOTD,
      @NonNull AppCompatTextView tvDriveTimeValueIOTD,
      @NonNull AppCompatTextView tvDrivingTimeOBDTHF, @NonNull AppCompatTextView tvIdleTimeIOTD,
      @NonNull AppCompatTextView tvIdleTimeOBDTHF,
      @NonNull AppCompatTextView tvMileageValueIOTD,
      @NonNull AppCompatTextView tvTripSpeedOBDTHF,
      @NonNull AppCompatTextView tvTripTotalDistanceOBDTHF) {
    this.rootView = rootView;
    this.clDistanceTripIOTD = clDistanceTripIOTD;
    this.clDriveTimeTripIOTD = clDriveTimeTripIOTD;
    this.clIdleTimeTripOTD = clIdleTimeTripOTD;
    this.clMileageTripIOTD = clMileageTripIOTD;
    this.tvDistanceValueIOTD = tvDistanceValueIOTD;
    this.tvDriveTimeValueIOTD = tvDriveTimeValueIOTD;
    this.tvDrivingTimeOBDTHF = tvDrivingTimeOBDTHF;
    this.tvIdleTimeIOTD = tvIdleTimeIOTD;
    this.tvIdleTimeOBDTHF = tvIdleTimeOBDTHF;
    this.tvMileageValueIOTD = tvMileageValueIOTD;
    this.tvTripSpeedOBDTHF = tvTripSpeedOBDTHF;
    this.tvTripTotalDistanceOBDTHF = tvTripTotalDistanceOBDTHF;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Requires rootView to be the layout's root, since children are found by id beneath it. The
   * order of checks decides which id is reported: if both the mileage and trip speed views are
   * missing, the error names the mileage id because it is checked first.
   */
  @NonNull
  public static IncludeObdHistoryTopBinding bind(@NonNull View rootView) {
    // Kept outside the block so that the last assigned id survives a break and can be reported.
    int id;
    // A break from here skips the return and lands on the throw that follows the block.
    missingId: {
      id = R.id.clDistanceTripIOTD;
      ConstraintLayout clDistanceTripIOTD = ViewBindings.findChildViewById(rootView, id);
      if (clDistanceTripIOTD == null) {
        break missingId;
      }

      id = R.id.clDriveTimeTripIOTD;
      ConstraintLayout clDriveTimeTripIOTD = ViewBindings.findChildViewById(rootView, id);
      if (clDriveTimeTripIOTD == null) {
        break missingId;
      }

      id = R.id.clIdleTimeTripOTD;
      ConstraintLayout clIdleTimeTripOTD = ViewBindings.findChildViewById(rootView, id);
      if (clIdleTimeTripOTD == null) {
        break missingId;
      }

      id = R.id.clMileageTripIOTD;
      ConstraintLayout clMileageTripIOTD = ViewBindings.findChildViewById(rootView, id);
      if (clMileageTripIOTD == null) {
        break missingId;
      }

      id = R.id.tvDistanceValueIOTD;
      AppCompatTextView tvDistanceValueIOTD = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceValueIOTD == null) {
        break missingId;
      }

      id = R.id.tvDriveTimeValueIOTD;
      AppCompatTextView tvDriveTimeValueIOTD = ViewBindings.findChildViewById(rootView, id);
      if (tvDriveTimeValueIOTD == null) {
        break missingId;
      }

      id = R.id.tvDrivingTimeOBDTHF;
      AppCompatTextView tvDrivingTimeOBDTHF = ViewBindings.findChildViewById(rootView, id);
      if (tvDrivingTimeOBDTHF == null) {
        break missingId;
      }

      id = R.id.tvIdleTimeIOTD;
      AppCompatTextView tvIdleTimeIOTD = ViewBindings.findChildViewById(rootView, id);
      if (tvIdleTimeIOTD == null) {
        break missingId;
      }

      id = R.id.tvIdleTimeOBDTHF;
      AppCompatTextView tvIdleTimeOBDTHF = ViewBindings.findChildViewById(rootView, id);
      if (tvIdleTimeOBDTHF == null) {
        break missingId;
      }

      id = R.id.tvMileageValueIOTD;
      AppCompatTextView tvMileageValueIOTD = ViewBindings.findChildViewById(rootView, id);
      if (tvMileageValueIOTD == null) {
        break missingId;
      }

      id = R.id.tvTripSpeedOBDTHF;
      AppCompatTextView tvTripSpeedOBDTHF = ViewBindings.findChildViewById(rootView, id);
      if (tvTripSpeedOBDTHF == null) {
        break missingId;
      }

      id = R.id.tvTripTotalDistanceOBDTHF;
      AppCompatTextView tvTripTotalDistanceOBDTHF = ViewBindings.findChildViewById(rootView, id);
      if (tvTripTotalDistanceOBDTHF == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the root cast fails with ClassCastException
      // if the root is not a ConstraintLayout.
      return new IncludeObdHistoryTopBinding((ConstraintLayout) rootView,
          clDistanceTripIOTD, clDriveTimeTripIOTD, clIdleTimeTripOTD, clMileageTripIOTD,
          tvDistanceValueIOTD, tvDriveTimeValueIOTD, tvDrivingTimeOBDTHF, tvIdleTimeIOTD,
          tvIdleTimeOBDTHF, tvMileageValueIOTD, tvTripSpeedOBDTHF, tvTripTotalDistanceOBDTHF);
    }
    // Turns the failing id into its resource name for the message; the local variable may share
    // the label's name because Java keeps labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
