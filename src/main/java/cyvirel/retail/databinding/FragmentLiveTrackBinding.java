/*
 * Binds an already inflated live-tracking layout to typed references. bind looks up each required
 * child by its resource id under the given root, confirms it is present, and hands them all to the
 * private constructor, which only stores them in final public fields. The lookups run in a fixed
 * order inside one labeled block. The first absent view stops the search and raises a
 * NullPointerException naming that view's id. The root itself must be a ConstraintLayout; getRoot
 * returns it, and it is also stored again as constraintLayout10.
 */
package cyvirel.retail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;
import cyvirel.ui.drawmal.markeroverlay.MarkerOverlayView;
import cyvirel.ui.shimmer.ShimmerFrameLayout;

public final class FragmentLiveTrackBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same object the caller passed to bind,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCarRunningDetailsOBDCF;

  @NonNull
  public final ConstraintLayout clDistanceTripIOTD;

  @NonNull
  public final ConstraintLayout clDriveTimeTripIOTD;

  @NonNull
  public final ConstraintLayout clFabIconOBDCF;

  @NonNull
  public final ConstraintLayout clFabIconOBDSpeed;

  @NonNull
  public final ConstraintLayout clMileageTripIOTD;

  @NonNull
  public final ConstraintLayout clShareLiveLoc;

  @NonNull
  public final ConstraintLayout clShareLocOBD;

  @NonNull
  public final ConstraintLayout clSpeedLimitOBD;

  @NonNull
  public final ConstraintLayout clTripStatusOBDCF;

  /**
   * Not looked up by id: bind fills it with the root view itself, so this field and getRoot()
   * return the same instance.
   */
  @NonNull
  public final ConstraintLayout constraintLayout10;

  @NonNull
  public final CardView cvLocateCarOBDCF;

  @NonNull
  public final CardView cvLocateUserOBDCF;

  @NonNull
  public final CardView cvMapTypeOBD;

  @NonNull
  public final CardView cvSignalOBDCF;

  @NonNull
  public final CardView cvTripDetailOBDLTF;

  /**
   * A ConstraintLayout Group: changing its visibility changes the visibility of every view it
   * references, so showing or hiding those views one by one can be overridden by it.
   */
  @NonNull
  public final Group groupHideTimeStatus;

  @NonNull
  public final AppCompatImageView ivBackToolbarOBDLTF;

  @NonNull
  public final AppCompatImageView ivCircleDivider2;

  @NonNull
  public final AppCompatImageView ivDistanceTrack;

  @NonNull
  public final AppCompatImageView ivMapIcon;

  @NonNull
  public final AppCompatImageView ivSignalOBDCF;

  @NonNull
  public final AppCompatImageView ivSpeedTrack;

  @NonNull
  public final AppCompatImageView ivTimeTrack;

  /**
   * The binding only holds the Google Maps MapView. The host must still forward lifecycle calls
   * such as onCreate and onResume to it for the map to render.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final MarkerOverlayView molOverlayLiveTracking;

  @NonNull
  public final ShimmerFrameLayout shimmerLoadingDataOTDLTF;

  @NonNull
  public final Toolbar toolbarOBDLTF;

  @NonNull
  public final AppCompatTextView tvDistUnitOBDCF;

  @NonNull
  public final AppCompatTextView tvDistValueOBDCF;

  /**
   * Typed as MaterialTextView, unlike the AppCompatTextView fields, so the lookup for this id
   * expects that class.
   */
  @NonNull
  public final MaterialTextView tvLastMovedDateOBDCF;

  @NonNull
  public final MaterialTextView tvLastMovedTimeOBDCF;

  @NonNull
  public final AppCompatTextView tvShareOBD;

  @NonNull
  public final AppCompatTextView tvSpeedOBD;

  @NonNull
  public final AppCompatTextView tvSpeedUnitOBD;

  @NonNull
  public final AppCompatTextView tvSpeedUnitOBDCF;

  @NonNull
  public final AppCompatTextView tvSpeedValueOBDCF;

  @NonNull
  public final MaterialTextView tvStatusOBDCF;

  @NonNull
  public final AppCompatTextView tvTimeUnitOBDCF;

  @NonNull
  public final AppCompatTextView tvTimeValueOBDCF;

  @NonNull
  public final AppCompatTextView tvTitleToolbarOBDLTF;

  /**
   * Typed as plain View, so any view class under this id passes the lookup without a cast failure.
   */
  @NonNull
  public final View viewFabIconDummyOBDCF;

  @NonNull
  public final View viewLiveTrack;

  /**
   * Private, so within this class bind is the only way to build an instance. It copies each
   * argument into the matching final field with no checks, relying on bind having rejected nulls.
   */
  private FragmentLiveTrackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCarRunningDetailsOBDCF,
      @NonNull ConstraintLayout clDistanceTripIOTD, @NonNull ConstraintLayout clDriveTimeTripIOTD,
      @NonNull ConstraintLayout clFabIconOBDCF, @NonNull ConstraintLayout clFabIconOBDSpeed,
      @NonNull ConstraintLayout clMileageTripIOTD, @NonNull ConstraintLayout clShareLiveLoc,
      @NonNull ConstraintLayout clShareLocOBD, @NonNull ConstraintLayout clSpeedLimitOBD,
      @NonNull ConstraintLayout clTripStatusOBDCF, @NonNull ConstraintLayout constraintLayout10,
      @NonNull CardView cvLocateCarOBDCF, @NonNull CardView cvLocateUserOBDCF,
      @NonNull CardView cvMapTypeOBD, @NonNull CardView cvSignalOBDCF,
      @NonNull CardView cvTripDetailOBDLTF, @NonNull Group groupHideTimeStatus,
      @NonNull AppCompatImageView ivBackToolbarOBDLTF, @NonNull AppCompatImageView ivCircleDivider2,
      @NonNull AppCompatImageView ivDistanceTrack, @NonNull AppCompatImageView ivMapIcon,
      @NonNull AppCompatImageView ivSignalOBDCF, @NonNull AppCompatImageView ivSpeedTrack,
      @NonNull AppCompatImageView ivTimeTrack, @NonNull MapView map,
      @NonNull MarkerOverlayView molOverlayLiveTracking,
      @NonNull ShimmerFrameLayout shimmerLoadingDataOTDLTF, @NonNull Toolbar toolbarOBDLTF,
      @NonNull AppCompatTextView tvDistUnitOBDCF, @NonNull AppCompatTextView tvDistValueOBDCF,
      @NonNull MaterialTextView tvLastMovedDateOBDCF,
      @NonNull MaterialTextView tvLastMovedTimeOBDCF, @NonNull AppCompatTextView tvShareOBD,
      @NonNull AppCompatTextView tvSpeedOBD, @NonNull AppCompatTextView tvSpeedUnitOBD,
      @NonNull AppCompatTextView tvSpeedUnitOBDCF, @NonNull AppCompatTextView tvSpeedValueOBDCF,
      @NonNull MaterialTextView tvStatusOBDCF, @NonNull AppCompatTextView tvTimeUnitOBDCF,
      @NonNull AppCompatTextView tvTimeValueOBDCF, @NonNull AppCompatTextView tvTitleToolbarOBDLTF,
      @NonNull View viewFabIconDummyOBDCF, @NonNull View viewLiveTrack) {
    this.rootView = rootView;
    this.clCarRunningDetailsOBDCF = clCarRunningDetailsOBDCF;
    this.clDistanceTripIOTD = clDistanceTripIOTD;
    this.clDriveTimeTripIOTD = clDriveTimeTripIOTD;
    this.clFabIconOBDCF = clFabIconOBDCF;
    this.clFabIconOBDSpeed = clFabIconOBDSpeed;
    this.clMileageTripIOTD = clMileageTripIOTD;
    this.clShareLiveLoc = clShareLiveLoc;
    this.clShareLocOBD = clShareLocOBD;
    this.clSpeedLimitOBD = clSpeedLimitOBD;
    this.clTripStatusOBDCF = clTripStatusOBDCF;
    this.constraintLayout10 = constraintLayout10;
    this.cvLocateCarOBDCF = cvLocateCarOBDCF;
    this.cvLocateUserOBDCF = cvLocateUserOBDCF;
    this.cvMapTypeOBD = cvMapTypeOBD;
    this.cvSignalOBDCF = cvSignalOBDCF;
    this.cvTripDetailOBDLTF = cvTripDetailOBDLTF;
    this.groupHideTimeStatus = groupHideTimeStatus;
    this.ivBackToolbarOBDLTF = ivBackToolbarOBDLTF;
    this.ivCircleDivider2 = ivCircleDivider2;
    this.ivDistanceTrack = ivDistanceTrack;
    this.ivMapIcon = ivMapIcon;
    this.ivSignalOBDCF = ivSignalOBDCF;
    this.ivSpeedTrack = ivSpeedTrack;
    this.ivTimeTrack = ivTimeTrack;
    this.map = map;
    this.molOverlayLiveTracking = molOverlayLiveTracking;
    this.shimmerLoadingDataOTDLTF = shimmerLoadingDataOTDLTF;
    this.toolbarOBDLTF = toolbarOBDLTF;
    this.tvDistUnitOBDCF = tvDistUnitOBDCF;
    this.tvDistValueOBDCF = tvDistValueOBDCF;
    this.tvLastMovedDateOBDCF = tvLastMovedDateOBDCF;
    this.tvLastMovedTimeOBDCF = tvLastMovedTimeOBDCF;
    this.tvShareOBD = tvShareOBD;
    this.tvSpeedOBD = tvSpeedOBD;
    this.tvSpeedUnitOBD = tvSpeedUnitOBD;
    this.tvSpeedUnitOBDCF = tvSpeedUnitOBDCF;
    this.tvSpeedValueOBDCF = tvSpeedValueOBDCF;
    this.tvStatusOBDCF = tvStatusOBDCF;
    this.tvTimeUnitOBDCF = tvTimeUnitOBDCF;
    this.tvTimeValueOBDCF = tvTimeValueOBDCF;
    this.tvTitleToolbarOBDLTF = tvTitleToolbarOBDLTF;
    this.viewFabIconDummyOBDCF = viewFabIconDummyOBDCF;
    this.viewLiveTrack = viewLiveTrack;
  }

  /**
   * Satisfies ViewBinding by returning the root passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Takes a view whose layout is already inflated. Each id is searched among the root's
   * descendants, so a matching view anywhere below the root counts. The method throws instead of
   * returning a partial binding.
   */
  @NonNull
  public static FragmentLiveTrackBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed.
    int id;
    // Each step sets id before searching, then breaks out on null. Passing every check reaches the
    // return inside the block and skips the error path below. Because the order is fixed, it
    // decides which id is reported when several views are absent.
    missingId: {
      id = R.id.clCarRunningDetailsOBDCF;
      // findChildViewById is generic, so assigning its result to ConstraintLayout inserts a cast.
      // A view with this id but another type throws ClassCastException rather than taking the
      // missing-view path.
      ConstraintLayout clCarRunningDetailsOBDCF = ViewBindings.findChildViewById(rootView, id);
      if (clCarRunningDetailsOBDCF == null) {
        break missingId;
      }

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

      id = R.id.clFabIconOBDCF;
      ConstraintLayout clFabIconOBDCF = ViewBindings.findChildViewById(rootView, id);
      if (clFabIconOBDCF == null) {
        break missingId;
      }

      id = R.id.clFabIconOBDSpeed;
      ConstraintLayout clFabIconOBDSpeed = ViewBindings.findChildViewById(rootView, id);
      if (clFabIconOBDSpeed == null) {
        break missingId;
      }

      id = R.id.clMileageTripIOTD;
      ConstraintLayout clMileageTripIOTD = ViewBindings.findChildViewById(rootView, id);
      if (clMileageTripIOTD == null) {
        break missingId;
      }

      id = R.id.clShareLiveLoc;
      ConstraintLayout clShareLiveLoc = ViewBindings.findChildViewById(rootView, id);
      if (clShareLiveLoc == null) {
        break missingId;
      }

      id = R.id.clShareLocOBD;
      ConstraintLayout clShareLocOBD = ViewBindings.findChildViewById(rootView, id);
      if (clShareLocOBD == null) {
        break missingId;
      }

      id = R.id.clSpeedLimitOBD;
      ConstraintLayout clSpeedLimitOBD = ViewBindings.findChildViewById(rootView, id);
      if (clSpeedLimitOBD == null) {
        break missingId;
      }

      id = R.id.clTripStatusOBDCF;
      ConstraintLayout clTripStatusOBDCF = ViewBindings.findChildViewById(rootView, id);
      if (clTripStatusOBDCF == null) {
        break missingId;
      }

      // The root is reused rather than found by id. The cast throws ClassCastException when the
      // root isn't a ConstraintLayout, and this happens only after the first ten lookups, so a
      // missing child listed earlier is reported first.
      ConstraintLayout constraintLayout10 = (ConstraintLayout) rootView;

      id = R.id.cvLocateCarOBDCF;
      CardView cvLocateCarOBDCF = ViewBindings.findChildViewById(rootView, id);
      if (cvLocateCarOBDCF == null) {
        break missingId;
      }

      id = R.id.cvLocateUserOBDCF;
      CardView cvLocateUserOBDCF = ViewBindings.findChildViewById(rootView, id);
      if (cvLocateUserOBDCF == null) {
        break missingId;
      }

      id = R.id.cvMapTypeOBD;
      CardView cvMapTypeOBD = ViewBindings.findChildViewById(rootView, id);
      if (cvMapTypeOBD == null) {
        break missingId;
      }

      id = R.id.cvSignalOBDCF;
      CardView cvSignalOBDCF = ViewBindings.findChildViewById(rootView, id);
      if (cvSignalOBDCF == null) {
        break missingId;
      }

      id = R.id.cvTripDetailOBDLTF;
      CardView cvTripDetailOBDLTF = ViewBindings.findChildViewById(rootView, id);
      if (cvTripDetailOBDLTF == null) {
        break missingId;
      }

      // A Group is a view child of the ConstraintLayout, so it is found and checked like the
      // visible views.
      id = R.id.groupHideTimeStatus;
      Group groupHideTimeStatus = ViewBindings.findChildViewById(rootView, id);
      if (groupHideTimeStatus == null) {
        break missingId;
      }

      id = R.id.ivBackToolbarOBDLTF;
      AppCompatImageView ivBackToolbarOBDLTF = ViewBindings.findChildViewById(rootView, id);
      if (ivBackToolbarOBDLTF == null) {
        break missingId;
      }

      id = R.id.ivCircleDivider2;
      AppCompatImageView ivCircleDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCircleDivider2 == null) {
        break missingId;
      }

      id = R.id.ivDistanceTrack;
      AppCompatImageView ivDistanceTrack = ViewBindings.findChildViewById(rootView, id);
      if (ivDistanceTrack == null) {
        break missingId;
      }

      id = R.id.ivMapIcon;
      AppCompatImageView ivMapIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMapIcon == null) {
        break missingId;
      }

      id = R.id.ivSignalOBDCF;
      AppCompatImageView ivSignalOBDCF = ViewBindings.findChildViewById(rootView, id);
      if (ivSignalOBDCF == null) {
        break missingId;
      }

      id = R.id.ivSpeedTrack;
      AppCompatImageView ivSpeedTrack = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeedTrack == null) {
        break missingId;
      }

      id = R.id.ivTimeTrack;
      AppCompatImageView ivTimeTrack = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeTrack == null) {
        break missingId;
      }

      id = R.id.map;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.molOverlayLiveTracking;
      MarkerOverlayView molOverlayLiveTracking = ViewBindings.findChildViewById(rootView, id);
      if (molOverlayLiveTracking == null) {
        break missingId;
      }

      id = R.id.shimmerLoadingDataOTDLTF;
      ShimmerFrameLayout shimmerLoadingDataOTDLTF = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLoadingDataOTDLTF == null) {
        break missingId;
      }

      id = R.id.toolbarOBDLTF;
      Toolbar toolbarOBDLTF = ViewBindings.findChildViewById(rootView, id);
      if (toolbarOBDLTF == null) {
        break missingId;
      }

      id = R.id.tvDistUnitOBDCF;
      AppCompatTextView tvDistUnitOBDCF = ViewBindings.findChildViewById(rootView, id);
      if (tvDistUnitOBDCF == null) {
        break missingId;
      }

      id = R.id.tvDistValueOBDCF;
      AppCompatTextView tvDistValueOBDCF = ViewBindings.findChildViewById(rootView, id);
      if (tvDistValueOBDCF == null) {
        break missingId;
      }

      id = R.id.tvLastMovedDateOBDCF;
      MaterialTextView tvLastMovedDateOBDCF = ViewBindings.findChildViewById(rootView, id);
      if (tvLastMovedDateOBDCF == null) {
        break missingId;
      }

      id = R.id.tvLastMovedTimeOBDCF;
      MaterialTextView tvLastMovedTimeOBDCF = ViewBindings.findChildViewById(rootView, id);
      if (tvLastMovedTimeOBDCF == null) {
        break missingId;
      }

      id = R.id.tvShareOBD;
      AppCompatTextView tvShareOBD = ViewBindings.findChildViewById(rootView, id);
      if (tvShareOBD == null) {
        break missingId;
      }

      id = R.id.tvSpeedOBD;
      AppCompatTextView tvSpeedOBD = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedOBD == null) {
        break missingId;
      }

      id = R.id.tvSpeedUnitOBD;
      AppCompatTextView tvSpeedUnitOBD = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedUnitOBD == null) {
        break missingId;
      }

      id = R.id.tvSpeedUnitOBDCF;
      AppCompatTextView tvSpeedUnitOBDCF = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedUnitOBDCF == null) {
        break missingId;
      }

      id = R.id.tvSpeedValueOBDCF;
      AppCompatTextView tvSpeedValueOBDCF = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedValueOBDCF == null) {
        break missingId;
      }

      id = R.id.tvStatusOBDCF;
      MaterialTextView tvStatusOBDCF = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusOBDCF == null) {
        break missingId;
      }

      id = R.id.tvTimeUnitOBDCF;
      AppCompatTextView tvTimeUnitOBDCF = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeUnitOBDCF == null) {
        break missingId;
      }

      id = R.id.tvTimeValueOBDCF;
      AppCompatTextView tvTimeValueOBDCF = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeValueOBDCF == null) {
        break missingId;
      }

      id = R.id.tvTitleToolbarOBDLTF;
      AppCompatTextView tvTitleToolbarOBDLTF = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleToolbarOBDLTF == null) {
        break missingId;
      }

      id = R.id.viewFabIconDummyOBDCF;
      View viewFabIconDummyOBDCF = ViewBindings.findChildViewById(rootView, id);
      if (viewFabIconDummyOBDCF == null) {
        break missingId;
      }

      // Last check: once it passes, every local is non-null.
      id = R.id.viewLiveTrack;
      View viewLiveTrack = ViewBindings.findChildViewById(rootView, id);
      if (viewLiveTrack == null) {
        break missingId;
      }

      // The root is cast again and passed twice, as rootView and as constraintLayout10, so both
      // fields point at one object.
      return new FragmentLiveTrackBinding((ConstraintLayout) rootView, clCarRunningDetailsOBDCF,
          clDistanceTripIOTD, clDriveTimeTripIOTD, clFabIconOBDCF, clFabIconOBDSpeed,
          clMileageTripIOTD, clShareLiveLoc, clShareLocOBD, clSpeedLimitOBD, clTripStatusOBDCF,
          constraintLayout10, cvLocateCarOBDCF, cvLocateUserOBDCF, cvMapTypeOBD, cvSignalOBDCF,
          cvTripDetailOBDLTF, groupHideTimeStatus, ivBackToolbarOBDLTF, ivCircleDivider2,
          ivDistanceTrack, ivMapIcon, ivSignalOBDCF, ivSpeedTrack, ivTimeTrack, map,
          molOverlayLiveTracking, shimmerLoadingDataOTDLTF, toolbarOBDLTF, tvDistUnitOBDCF,
          tvDistValueOBDCF, tvLastMovedDateOBDCF, tvLastMovedTimeOBDCF, tvShareOBD, tvSpeedOBD,
          tvSpeedUnitOBD, tvSpeedUnitOBDCF, tvSpeedValueOBDCF, tvStatusOBDCF, tvTimeUnitOBDCF,
          tvTimeValueOBDCF, tvTitleToolbarOBDLTF, viewFabIconDummyOBDCF, viewLiveTrack);
    }
    // Reached only through a break. Example: if clShareLiveLoc is absent, the six lookups before
    // it succeed, id is left at R.id.clShareLiveLoc, and getResourceName turns it into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // All-or-nothing: the caller gets either every view or this exception, never a binding with a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
