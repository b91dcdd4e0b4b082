/*
 * Holds typed references to the views of one bottom-sheet layout whose root is a NestedScrollView,
 * so screen code can reach them without doing its own lookups. The static bind method walks the
 * inflated tree once, looking up each id under the root in a fixed order. If every lookup
 * succeeds, it hands all results to the private constructor; otherwise it stops at the first id
 * that is absent and throws an exception naming it. Included sections are wrapped in their own
 * binding objects before they are stored. Once bind returns, each field is final and holds the
 * view or nested binding found for it.
 */
package cyvirel.retail.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;

/**
 * Implements ViewBinding so callers can treat it like any other binding. getRoot is the
 * interface's method here and returns the scroll view that bind was given. Instances come only
 * from bind, because the constructor is private.
 */
public final class IncludeObdBottomSheetBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to NestedScrollView. It is the same object later stored
   * in nsvOBDBottomSheet, so the two references never differ.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clCarRunningDetailsOBDCF;

  @NonNull
  public final ConstraintLayout clCurrentCarLocationOBDCF;

  @NonNull
  public final ConstraintLayout clDistanceTripIOTD;

  @NonNull
  public final ConstraintLayout clDriveTimeTripIOTD;

  /**
   * Despite its prefix, this field is an AppCompatImageView, as is clDriverRatingOBDVH below, so
   * use image APIs on them, not layout ones. If the layout ever declares another class for either
   * id, change the field type, the constructor parameter and the local in bind together.
   */
  @NonNull
  public final AppCompatImageView clDriverRatingOBDCF;

  @NonNull
  public final AppCompatImageView clDriverRatingOBDVH;

  @NonNull
  public final ConstraintLayout clHeaderCarOBDCF;

  /**
   * Typed as CardView, whatever its prefix suggests. Card-specific calls such as corner radius or
   * card elevation are available on it directly.
   */
  @NonNull
  public final CardView clLiveTrackView;

  @NonNull
  public final ConstraintLayout clMileageTripIOTD;

  @NonNull
  public final ConstraintLayout clNetworkIssueOBDCF;

  @NonNull
  public final ConstraintLayout clOBDMainViewOBDCF;

  @NonNull
  public final ConstraintLayout clTripStatusOBDCF;

  @NonNull
  public final CardView cvCarHealthOBDCF;

  @NonNull
  public final CardView cvCarStatusOBDCF;

  /**
   * A MaterialTextView, not a card, despite the prefix, so text setters apply to it directly.
   */
  @NonNull
  public final MaterialTextView cvLastScanOBDCF;

  @NonNull
  public final CardView cvSignalOBDCF;

  /**
   * Typed ConstraintLayout even though its prefix differs. Treat it as a container whose children
   * are positioned by constraints.
   */
  @NonNull
  public final ConstraintLayout cvTripStatsOBDBCF;

  /**
   * An AppCompatTextView, despite the prefix, so it takes text and text styling rather than card
   * properties.
   */
  @NonNull
  public final AppCompatTextView cvVehicleStatusOBDCF;

  /**
   * Held as a CardView, whatever its prefix.
   */
  @NonNull
  public final CardView flTripStatsOBDBCF;

  @NonNull
  public final ConstraintLayout generalView;

  /**
   * A ConstraintLayout Group draws nothing itself. Setting its visibility or elevation applies to
   * every view the layout lists among its referenced ids, so toggling a group can hide views that
   * other fields here also hold. The same applies to the two groups below.
   */
  @NonNull
  public final Group groupMilesBanner;

  @NonNull
  public final Group groupServiceHealth;

  @NonNull
  public final Group groupStatusHealth;

  @NonNull
  public final MaterialTextView health;

  /**
   * Fields typed as a binding class hold the binding of an included sub-layout, not a View. Reach
   * the sub-layout's root through that binding's getRoot, and its children through the binding's
   * own fields.
   */
  @NonNull
  public final IncObdDriverRatingBinding incDriverRating;

  @NonNull
  public final ItemFirmwareUpdateBinding incFirmwareUpdateOBDCF;

  @NonNull
  public final IncludeObdSosServiceBinding incObdSosServiceOBDCF;

  @NonNull
  public final IncludeDetailedCarInfoBinding includeCarDetailedInfoOBDCF;

  @NonNull
  public final IncludeObdCarDescNewBinding includeCarExpenseOBDCF;

  @NonNull
  public final LayoutObdCarSettingsBinding includeCarSettingsOBDCF;

  @NonNull
  public final IncludeChangeCarObdBinding includeChangeCarOBDCF;

  @NonNull
  public final DoNotTrackModeBinding includeDoNotTrackOBDCF;

  @NonNull
  public final LayoutMilesLifeimeSubsBinding includeLifeTimeSubscripion;

  @NonNull
  public final LayoutMilesSosStripBinding includeSosServicesSrip;

  @NonNull
  public final IncludeTripStatsBinding includeTripStatsOBDCF;

  /**
   * Unlike the include fields around it, this one is a plain ConstraintLayout. bind stores the
   * view itself without wrapping it in a nested binding, so nothing here exposes its children by
   * name.
   */
  @NonNull
  public final ConstraintLayout includeVehicleHealthOBDCF;

  @NonNull
  public final IncludeNoTripsTopHeaderBinding includeWelcomeOBDCF;

  @NonNull
  public final AppCompatImageView ivCircleDivider1;

  @NonNull
  public final AppCompatImageView ivCircleDivider2;

  @NonNull
  public final AppCompatImageView ivDetailed;

  @NonNull
  public final AppCompatImageView ivDistanceTrack;

  @NonNull
  public final AppCompatImageView ivNetworkIssueOBDCF;

  @NonNull
  public final AppCompatImageView ivSignalOBDCF;

  @NonNull
  public final AppCompatImageView ivSpeedTrack;

  @NonNull
  public final AppCompatImageView ivTimeTrack;

  @NonNull
  public final AppCompatImageView ivTrackTrip;

  @NonNull
  public final AppCompatImageView ivViewAll;

  @NonNull
  public final AppCompatImageView ivViewAllOBDCF;

  @NonNull
  public final AppCompatImageView ivViewAllOBDVH;

  @NonNull
  public final LinearLayout llTripStatsViewAllOBDCF;

  /**
   * Points at the root scroll view itself, the same instance as rootView and as the result of
   * getRoot. bind obtains it by cast, not by id lookup.
   */
  @NonNull
  public final NestedScrollView nsvOBDBottomSheet;

  /**
   * This class sets no adapter or layout manager on either RecyclerView. Attaching those is left
   * to whoever uses the binding.
   */
  @NonNull
  public final RecyclerView rvAlertsStateOBDCF;

  @NonNull
  public final RecyclerView rvSuggestionsListOBD;

  /**
   * An AppCompatImageView, unlike the divider fields near the end, which are plain Views.
   */
  @NonNull
  public final AppCompatImageView topDividerOBDCF;

  /**
   * Text fields here come in two classes. MaterialTextView extends AppCompatTextView, so code that
   * must handle both kinds can accept AppCompatTextView.
   */
  @NonNull
  public final AppCompatTextView tvAddress1OBDCF;

  @NonNull
  public final AppCompatTextView tvAddress2OBDCF;

  @NonNull
  public final MaterialTextView tvDetailedReport;

  @NonNull
  public final AppCompatTextView tvDistUnitOBDCF;

  @NonNull
  public final AppCompatTextView tvDistValueOBDCF;

  @NonNull
  public final MaterialTextView tvDistanceIconOBDCF;

  @NonNull
  public final MaterialTextView tvDistanceTextOBDCF;

  @NonNull
  public final MaterialTextView tvDistanceUnitOBDCF;

  @NonNull
  public final AppCompatTextView tvDriverDescOBDCF;

  @NonNull
  public final AppCompatTextView tvDriverDescOBDVH;

  @NonNull
  public final AppCompatTextView tvDriverRatingTitleOBDCF;

  @NonNull
  public final MaterialTextView tvDrivingIconOBDCF;

  @NonNull
  public final MaterialTextView tvDrivingTextOBDCF;

  @NonNull
  public final MaterialTextView tvDrivingTimeUnitOBDCF;

  @NonNull
  public final MaterialTextView tvFuelEfficiencyIconOBDCF;

  @NonNull
  public final MaterialTextView tvFuelEfficiencyTextOBDCF;

  @NonNull
  public final MaterialTextView tvFuelEfficiencyUnitOBDCF;

  @NonNull
  public final MaterialTextView tvLastMovedDateOBDCF;

  @NonNull
  public final MaterialTextView tvLastMovedTimeOBDCF;

  @NonNull
  public final MaterialTextView tvNetworkIssueOBDCF;

  @NonNull
  public final AppCompatTextView tvServiceSuggestTitle;

  @NonNull
  public final MaterialTextView tvSosOBDCF;

  @NonNull
  public final AppCompatTextView tvSpeedUnitOBDCF;

  @NonNull
  public final AppCompatTextView tvSpeedValueOBDCF;

  @NonNull
  public final MaterialTextView tvStatusOBDCF;

  @NonNull
  public final MaterialTextView tvStatusTextOBDCF;

  @NonNull
  public final AppCompatTextView tvSubTitleTrack;

  @NonNull
  public final AppCompatTextView tvTimeUnitOBDCF;

  @NonNull
  public final AppCompatTextView tvTimeValueOBDCF;

  @NonNull
  public final AppCompatTextView tvTrackTripTitle;

  @NonNull
  public final MaterialTextView tvTripStatsOBDCF;

  @NonNull
  public final MaterialTextView tvTripStatsScanCar;

  @NonNull
  public final MaterialTextView tvTripStatsViewAllOBDCF;

  @NonNull
  public final MaterialTextView tvTripStatsViewAllOBDVH;

  /**
   * Plain View fields, including the divider lines and the ones with Dummy in their names, use the
   * base View type. Only View-level calls such as visibility, click listeners and layout params
   * work on them without a cast.
   */
  @NonNull
  public final View viewDividerLineIEW;

  @NonNull
  public final View viewDividerLineVHS;

  @NonNull
  public final View viewLiveTrack;

  @NonNull
  public final View viewRvAlertsDummyOBDCF;

  @NonNull
  public final View viewSosDummyOBDCF;

  @NonNull
  public final View viewTripStatusDummyOBDCF;

  /**
   * Private constructor taking the root plus one argument per field, in declaration order. It only
   * stores references and does no checks, relying on bind to pass views it has already checked for
   * null. Many neighbouring parameters share a type, so reordering parameters or call arguments
   * still compiles but silently wires views to the wrong fields.
   */
  private IncludeObdBottomSheetBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clCarRunningDetailsOBDCF,
      @NonNull ConstraintLayout clCurrentCarLocationOBDCF,
      @NonNull ConstraintLayout clDistanceTripIOTD, @NonNull ConstraintLayout clDriveTimeTripIOTD,
      @NonNull AppCompatImageView clDriverRatingOBDCF,
      @NonNull AppCompatImageView clDriverRatingOBDVH,
      @NonNull ConstraintLayout clHeaderCarOBDCF, @NonNull CardView clLiveTrackView,
      @NonNull ConstraintLayout clMileageTripIOTD,
      @NonNull ConstraintLayout clNetworkIssueOBDCF, @NonNull ConstraintLayout clOBDMainViewOBDCF,
      @NonNull ConstraintLayout clTripStatusOBDCF, @NonNull CardView cvCarHealthOBDCF,
      @NonNull CardView cvCarStatusOBDCF, @NonNull MaterialTextView cvLastScanOBDCF,
      @NonNull CardView cvSignalOBDCF, @NonNull ConstraintLayout cvTripStatsOBDBCF,
      @NonNull AppCompatTextView cvVehicleStatusOBDCF, @NonNull CardView flTripStatsOBDBCF,
      @NonNull ConstraintLayout generalView, @NonNull Group groupMilesBanner,
      @NonNull Group groupServiceHealth, @NonNull Group groupStatusHealth,
      @NonNull MaterialTextView health, @NonNull IncObdDriverRatingBinding incDriverRating,
      @NonNull ItemFirmwareUpdateBinding incFirmwareUpdateOBDCF,
      @NonNull IncludeObdSosServiceBinding incObdSosServiceOBDCF,
      @NonNull IncludeDetailedCarInfoBinding includeCarDetailedInfoOBDCF,
      @NonNull IncludeObdCarDescNewBinding includeCarExpenseOBDCF,
      @NonNull LayoutObdCarSettingsBinding includeCarSettingsOBDCF,
      @NonNull IncludeChangeCarObdBinding includeChangeCarOBDCF,
      @NonNull DoNotTrackModeBinding includeDoNotTrackOBDCF,
      @NonNull LayoutMilesLifeimeSubsBinding includeLifeTimeSubscripion,
      @NonNull LayoutMilesSosStripBinding includeSosServicesSrip,
      @NonNull IncludeTripStatsBinding includeTripStatsOBDCF,
      @NonNull ConstraintLayout includeVehicleHealthOBDCF,
      @NonNull IncludeNoTripsTopHeaderBinding includeWelcomeOBDCF,
      @NonNull AppCompatImageView ivCircleDivider1, @NonNull AppCompatImageView ivCircleDivider2,
      @NonNull AppCompatImageView ivDetailed, @NonNull AppCompatImageView ivDistanceTrack,
      @NonNull AppCompatImageView ivNetworkIssueOBDCF, @NonNull AppCompatImageView ivSignalOBDCF,
      @NonNull AppCompatImageView ivSpeedTrack, @NonNull AppCompatImageView ivTimeTrack,
      @NonNull AppCompatImageView ivTrackTrip, @NonNull AppCompatImageView ivViewAll,
      @NonNull AppCompatImageView ivViewAllOBDCF, @NonNull AppCompatImageView ivViewAllOBDVH,
      @NonNull LinearLayout llTripStatsViewAllOBDCF, @NonNull NestedScrollView nsvOBDBottomSheet,
      @NonNull RecyclerView rvAlertsStateOBDCF, @NonNull RecyclerView rvSuggestionsListOBD,
      @NonNull AppCompatImageView topDividerOBDCF, @NonNull AppCompatTextView tvAddress1OBDCF,
      @NonNull AppCompatTextView tvAddress2OBDCF, @NonNull MaterialTextView tvDetailedReport,
      @NonNull AppCompatTextView tvDistUnitOBDCF, @NonNull AppCompatTextView tvDistValueOBDCF,
      @NonNull MaterialTextView tvDistanceIconOBDCF, @NonNull MaterialTextView tvDistanceTextOBDCF,
      @NonNull MaterialTextView tvDistanceUnitOBDCF, @NonNull AppCompatTextView tvDriverDescOBDCF,
      @NonNull AppCompatTextView tvDriverDescOBDVH,
      @NonNull AppCompatTextView tvDriverRatingTitleOBDCF,
      @NonNull MaterialTextView tvDrivingIconOBDCF, @NonNull MaterialTextView tvDrivingTextOBDCF,
      @NonNull MaterialTextView tvDrivingTimeUnitOBDCF,
      @NonNull MaterialTextView tvFuelEfficiencyIconOBDCF,
      @NonNull MaterialTextView tvFuelEfficiencyTextOBDCF,
      @NonNull MaterialTextView tvFuelEfficiencyUnitOBDCF,
      @NonNull MaterialTextView tvLastMovedDateOBDCF,
      @NonNull MaterialTextView tvLastMovedTimeOBDCF,
      @NonNull MaterialTextView tvNetworkIssueOBDCF,
      @NonNull AppCompatTextView tvServiceSuggestTitle, @NonNull MaterialTextView tvSosOBDCF,
      @NonNull AppCompatTextView tvSpeedUnitOBDCF, @NonNull AppCompatTextView tvSpeedValueOBDCF,
      @NonNull MaterialTextView tvStatusOBDCF, @NonNull MaterialTextView tvStatusTextOBDCF,
      @NonNull AppCompatTextView tvSubTitleTrack, @NonNull AppCompatTextView tvTimeUnitOBDCF,
      @NonNull AppCompatTextView tvTimeValueOBDCF, @NonNull AppCompatTextView tvTrackTripTitle,
      @NonNull MaterialTextView tvTripStatsOBDCF, @NonNull MaterialTextView tvTripStatsScanCar,
      @NonNull MaterialTextView tvTripStatsViewAllOBDCF,
      @NonNull MaterialTextView tvTripStatsViewAllOBDVH, @NonNull View viewDividerLineIEW,
      @NonNull View viewDividerLineVHS, @NonNull View viewLiveTrack,
      @NonNull View viewRvAlertsDummyOBDCF, @NonNull View viewSosDummyOBDCF,
      @NonNull View viewTripStatusDummyOBDCF) {
    // Stored for getRoot. In bind the same object also arrives as the nsvOBDBottomSheet argument.
    this.rootView = rootView;
    this.clCarRunningDetailsOBDCF = clCarRunningDetailsOBDCF;
    this.clCurrentCarLocationOBDCF = clCurrentCarLocationOBDCF;
    this.clDistanceTripIOTD = clDistanceTripIOTD;
    this.clDriveTimeTripIOTD = clDriveTimeTripIOTD;
    this.clDriverRatingOBDCF = clDriverRatingOBDCF;
    this.clDriverRatingOBDVH = clDriverRatingOBDVH;
    this.clHeaderCarOBDCF = clHeaderCarOBDCF;
    this.clLiveTrackView = clLiveTrackView;
    this.clMileageTripIOTD = clMileageTripIOTD;
    this.clNetworkIssueOBDCF = clNetworkIssueOBDCF;
    this.clOBDMainViewOBDCF = clOBDMainViewOBDCF;
    this.clTripStatusOBDCF = clTripStatusOBDCF;
    this.cvCarHealthOBDCF = cvCarHealthOBDCF;
    this.cvCarStatusOBDCF = cvCarStatusOBDCF;
    this.cvLastScanOBDCF = cvLastScanOBDCF;
    this.cvSignalOBDCF = cvSignalOBDCF;
    this.cvTripStatsOBDBCF = cvTripStatsOBDBCF;
    this.cvVehicleStatusOBDCF = cvVehicleStatusOBDCF;
    this.flTripStatsOBDBCF = flTripStatsOBDBCF;
    this.generalView = generalView;
    this.groupMilesBanner = groupMilesBanner;
    this.groupServiceHealth = groupServiceHealth;
    this.groupStatusHealth = groupStatusHealth;
    this.health = health;
    // From here on, the include fields receive the nested binding objects built in bind, not the
    // raw include views.
    this.incDriverRating = incDriverRating;
    this.incFirmwareUpdateOBDCF = incFirmwareUpdateOBDCF;
    this.incObdSosServiceOBDCF = incObdSosServiceOBDCF;
    this.includeCarDetailedInfoOBDCF = includeCarDetailedInfoOBDCF;
    this.includeCarExpenseOBDCF = includeCarExpenseOBDCF;
    this.includeCarSettingsOBDCF = includeCarSettingsOBDCF;
    this.includeChangeCarOBDCF = includeChangeCarOBDCF;
    this.includeDoNotTrackOBDCF = includeDoNotTrackOBDCF;
    this.includeLifeTimeSubscripion = includeLifeTimeSubscripion;
    this.includeSosServicesSrip = includeSosServicesSrip;
    this.includeTripStatsOBDCF = includeTripStatsOBDCF;
    // Receives a view, not a binding, matching how bind looks this id up.
    this.includeVehicleHealthOBDCF = includeVehicleHealthOBDCF;
    this.includeWelcomeOBDCF = includeWelcomeOBDCF;
    this.ivCircleDivider1 = ivCircleDivider1;
    this.ivCircleDivider2 = ivCircleDivider2;
    this.ivDetailed = ivDetailed;
    this.ivDistanceTrack = ivDistanceTrack;
    this.ivNetworkIssueOBDCF = ivNetworkIssueOBDCF;
    this.ivSignalOBDCF = ivSignalOBDCF;
    this.ivSpeedTrack = ivSpeedTrack;
    this.ivTimeTrack = ivTimeTrack;
    this.ivTrackTrip = ivTrackTrip;
    this.ivViewAll = ivViewAll;
    this.ivViewAllOBDCF = ivViewAllOBDCF;
    this.ivViewAllOBDVH = ivViewAllOBDVH;
    this.llTripStatsViewAllOBDCF = llTripStatsViewAllOBDCF;
    // Same instance as rootView, stored again under its layout id name.
    this.nsvOBDBottomSheet = nsvOBDBottomSheet;
    this.rvAlertsStateOBDCF = rvAlertsStateOBDCF;
    this.rvSuggestionsListOBD = rvSuggestionsListOBD;
    this.topDividerOBDCF = topDividerOBDCF;
    this.tvAddress1OBDCF = tvAddress1OBDCF;
    this.tvAddress2OBDCF = tvAddress2OBDCF;
    this.tvDetailedReport = tvDetailedReport;
    this.tvDistUnitOBDCF = tvDistUnitOBDCF;
    this.tvDistValueOBDCF = tvDistValueOBDCF;
    this.tvDistanceIconOBDCF = tvDistanceIconOBDCF;
    this.tvDistanceTextOBDCF = tvDistanceTextOBDCF;
    this.tvDistanceUnitOBDCF = tvDistanceUnitOBDCF;
    this.tvDriverDescOBDCF = tvDriverDescOBDCF;
    this.tvDriverDescOBDVH = tvDriverDescOBDVH;
    this.tvDriverRatingTitleOBDCF = tvDriverRatingTitleOBDCF;
    this.tvDrivingIconOBDCF = tvDrivingIconOBDCF;
    this.tvDrivingTextOBDCF = tvDrivingTextOBDCF;
    this.tvDrivingTimeUnitOBDCF = tvDrivingTimeUnitOBDCF;
    this.tvFuelEfficiencyIconOBDCF = tvFuelEfficiencyIconOBDCF;
    this.tvFuelEfficiencyTextOBDCF = tvFuelEfficiencyTextOBDCF;
    this.tvFuelEfficiencyUnitOBDCF = tvFuelEfficiencyUnitOBDCF;
    this.tvLastMovedDateOBDCF = tvLastMovedDateOBDCF;
    this.tvLastMovedTimeOBDCF = tvLastMovedTimeOBDCF;
    this.tvNetworkIssueOBDCF = tvNetworkIssueOBDCF;
    this.tvServiceSuggestTitle = tvServiceSuggestTitle;
    this.tvSosOBDCF = tvSosOBDCF;
    this.tvSpeedUnitOBDCF = tvSpeedUnitOBDCF;
    this.tvSpeedValueOBDCF = tvSpeedValueOBDCF;
    this.tvStatusOBDCF = tvStatusOBDCF;
    this.tvStatusTextOBDCF = tvStatusTextOBDCF;
    this.tvSubTitleTrack = tvSubTitleTrack;
    this.tvTimeUnitOBDCF = tvTimeUnitOBDCF;
    this.tvTimeValueOBDCF = tvTimeValueOBDCF;
    this.tvTrackTripTitle = tvTrackTripTitle;
    this.tvTripStatsOBDCF = tvTripStatsOBDCF;
    this.tvTripStatsScanCar = tvTripStatsScanCar;
    this.tvTripStatsViewAllOBDCF = tvTripStatsViewAllOBDCF;
    this.tvTripStatsViewAllOBDVH = tvTripStatsViewAllOBDVH;
    this.viewDividerLineIEW = viewDividerLineIEW;
    this.viewDividerLineVHS = viewDividerLineVHS;
    this.viewLiveTrack = viewLiveTrack;
    this.viewRvAlertsDummyOBDCF = viewRvAlertsDummyOBDCF;
    this.viewSosDummyOBDCF = viewSosDummyOBDCF;
    this.viewTripStatusDummyOBDCF = viewTripStatusDummyOBDCF;
  }

  /**
   * Satisfies ViewBinding with the narrower NestedScrollView return type, which Java allows as a
   * covariant override, so callers need no cast to use scroll methods.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the root captured at bind time. Inflating the layout again requires a new binding,
    // because this one keeps references to the old tree.
    return rootView;
  }

  /**
   * Builds the binding for an already inflated tree whose root must be the layout's
   * NestedScrollView. Each id is searched beneath that root through
   * ViewBindings.findChildViewById. Its generic result is cast to the local's declared type, so a
   * view of another class under the same id fails with ClassCastException at that line, not with
   * the missing-view exception. Lookups run in the fixed order below, and the first absent id ends
   * the search.
   */
  @NonNull
  public static IncludeObdBottomSheetBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which names it in the exception below.
    int id;
    // Labeled block: every failed lookup breaks out of it with id still set, while the success
    // path returns from inside it. Control therefore reaches the code after the block only when a
    // view is absent.
    missingId: {
      // id is reassigned before each lookup, so whichever check fails, id holds exactly the id
      // that was not found. Example: if clCarRunningDetailsOBDCF is found but
      // clCurrentCarLocationOBDCF is not, the break at that step leaves id set to the second
      // constant, and the message names clCurrentCarLocationOBDCF.
      id = R.id.clCarRunningDetailsOBDCF;
      ConstraintLayout clCarRunningDetailsOBDCF = ViewBindings.findChildViewById(rootView, id);
      // This null check is what backs the @NonNull field. The lookup returns null for an absent id
      // rather than throwing, so removing a check would let a null reach the constructor.
      if (clCarRunningDetailsOBDCF == null) {
        break missingId;
      }

      id = R.id.clCurrentCarLocationOBDCF;
      ConstraintLayout clCurrentCarLocationOBDCF = ViewBindings.findChildViewById(rootView, id);
      if (clCurrentCarLocationOBDCF == null) {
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

      id = R.id.clDriverRatingOBDCF;
      // The local's type, AppCompatImageView, must match the class the layout declares for this
      // id. A mismatch shows up as ClassCastException here, not as the missing-view exception.
      AppCompatImageView clDriverRatingOBDCF = ViewBindings.findChildViewById(rootView, id);
      if (clDriverRatingOBDCF == null) {
        break missingId;
      }

      id = R.id.clDriverRatingOBDVH;
      AppCompatImageView clDriverRatingOBDVH = ViewBindings.findChildViewById(rootView, id);
      if (clDriverRatingOBDVH == null) {
        break missingId;
      }

      id = R.id.clHeaderCarOBDCF;
      ConstraintLayout clHeaderCarOBDCF = ViewBindings.findChildViewById(rootView, id);
      if (clHeaderCarOBDCF == null) {
        break missingId;
      }

      id = R.id.clLiveTrackView;
      // Cast to CardView through the local's type. If the layout changes this id to another class,
      // the field, parameter and local must change with it.
      CardView clLiveTrackView = ViewBindings.findChildViewById(rootView, id);
      if (clLiveTrackView == null) {
        break missingId;
      }

      id = R.id.clMileageTripIOTD;
      ConstraintLayout clMileageTripIOTD = ViewBindings.findChildViewById(rootView, id);
      if (clMileageTripIOTD == null) {
        break missingId;
      }

      id = R.id.clNetworkIssueOBDCF;
      ConstraintLayout clNetworkIssueOBDCF = ViewBindings.findChildViewById(rootView, id);
      if (clNetworkIssueOBDCF == null) {
        break missingId;
      }

      id = R.id.clOBDMainViewOBDCF;
      ConstraintLayout clOBDMainViewOBDCF = ViewBindings.findChildViewById(rootView, id);
      if (clOBDMainViewOBDCF == null) {
        break missingId;
      }

      id = R.id.clTripStatusOBDCF;
      ConstraintLayout clTripStatusOBDCF = ViewBindings.findChildViewById(rootView, id);
      if (clTripStatusOBDCF == null) {
        break missingId;
      }

      id = R.id.cvCarHealthOBDCF;
      CardView cvCarHealthOBDCF = ViewBindings.findChildViewById(rootView, id);
      if (cvCarHealthOBDCF == null) {
        break missingId;
      }

      id = R.id.cvCarStatusOBDCF;
      CardView cvCarStatusOBDCF = ViewBindings.findChildViewById(rootView, id);
      if (cvCarStatusOBDCF == null) {
        break missingId;
      }

      id = R.id.cvLastScanOBDCF;
      // Looked up as MaterialTextView, whatever the prefix, so the layout must declare that class
      // or a subclass for this id.
      MaterialTextView cvLastScanOBDCF = ViewBindings.findChildViewById(rootView, id);
      if (cvLastScanOBDCF == null) {
        break missingId;
      }

      id = R.id.cvSignalOBDCF;
      CardView cvSignalOBDCF = ViewBindings.findChildViewById(rootView, id);
      if (cvSignalOBDCF == null) {
        break missingId;
      }

      id = R.id.cvTripStatsOBDBCF;
      ConstraintLayout cvTripStatsOBDBCF = ViewBindings.findChildViewById(rootView, id);
      if (cvTripStatsOBDBCF == null) {
        break missingId;
      }

      id = R.id.cvVehicleStatusOBDCF;
      AppCompatTextView cvVehicleStatusOBDCF = ViewBindings.findChildViewById(rootView, id);
      if (cvVehicleStatusOBDCF == null) {
        break missingId;
      }

      id = R.id.flTripStatsOBDBCF;
      CardView flTripStatsOBDBCF = ViewBindings.findChildViewById(rootView, id);
      if (flTripStatsOBDBCF == null) {
        break missingId;
      }

      id = R.id.generalView;
      ConstraintLayout generalView = ViewBindings.findChildViewById(rootView, id);
      if (generalView == null) {
        break missingId;
      }

      id = R.id.groupMilesBanner;
      // Group lookups work like the others because a Group is itself a View in the tree, even
      // though it is not drawn.
      Group groupMilesBanner = ViewBindings.findChildViewById(rootView, id);
      if (groupMilesBanner == null) {
        break missingId;
      }

      id = R.id.groupServiceHealth;
      Group groupServiceHealth = ViewBindings.findChildViewById(rootView, id);
      if (groupServiceHealth == null) {
        break missingId;
      }

      id = R.id.groupStatusHealth;
      Group groupStatusHealth = ViewBindings.findChildViewById(rootView, id);
      if (groupStatusHealth == null) {
        break missingId;
      }

      id = R.id.health;
      MaterialTextView health = ViewBindings.findChildViewById(rootView, id);
      if (health == null) {
        break missingId;
      }

      id = R.id.incDriverRating;
      // Each include is first found as a plain View, so a missing include tag reports this
      // layout's id through the shared exception path.
      View incDriverRating = ViewBindings.findChildViewById(rootView, id);
      if (incDriverRating == null) {
        break missingId;
      }
      // The include's view reaches the nested binding's bind only after the null check, so the
      // nested bind never receives null. That nested bind maps the children inside the include's
      // sub-tree.
      IncObdDriverRatingBinding incDriverRatingBinding = IncObdDriverRatingBinding.bind(incDriverRating);

      id = R.id.incFirmwareUpdateOBDCF;
      View incFirmwareUpdateOBDCF = ViewBindings.findChildViewById(rootView, id);
      if (incFirmwareUpdateOBDCF == null) {
        break missingId;
      }
      // Same pattern as above: look up, check, then wrap. Moving the wrap above the check would
      // pass a possibly null view into the nested bind.
      ItemFirmwareUpdateBinding incFirmwareUpdateOBDCFBinding = ItemFirmwareUpdateBinding.bind(incFirmwareUpdateOBDCF);

      id = R.id.incObdSosServiceOBDCF;
      View incObdSosServiceOBDCF = ViewBindings.findChildViewById(rootView, id);
      if (incObdSosServiceOBDCF == null) {
        break missingId;
      }
      IncludeObdSosServiceBinding incObdSosServiceOBDCFBinding = IncludeObdSosServiceBinding.bind(incObdSosServiceOBDCF);

      id = R.id.includeCarDetailedInfoOBDCF;
      View includeCarDetailedInfoOBDCF = ViewBindings.findChildViewById(rootView, id);
      if (includeCarDetailedInfoOBDCF == null) {
        break missingId;
      }
      IncludeDetailedCarInfoBinding includeCarDetailedInfoOBDCFBinding = IncludeDetailedCarInfoBinding.bind(includeCarDetailedInfoOBDCF);

      id = R.id.includeCarExpenseOBDCF;
      View includeCarExpenseOBDCF = ViewBindings.findChildViewById(rootView, id);
      if (includeCarExpenseOBDCF == null) {
        break missingId;
      }
      IncludeObdCarDescNewBinding includeCarExpenseOBDCFBinding = IncludeObdCarDescNewBinding.bind(includeCarExpenseOBDCF);

      id = R.id.includeCarSettingsOBDCF;
      View includeCarSettingsOBDCF = ViewBindings.findChildViewById(rootView, id);
      if (includeCarSettingsOBDCF == null) {
        break missingId;
      }
      LayoutObdCarSettingsBinding includeCarSettingsOBDCFBinding = LayoutObdCarSettingsBinding.bind(includeCarSettingsOBDCF);

      id = R.id.includeChangeCarOBDCF;
      View includeChangeCarOBDCF = ViewBindings.findChildViewById(rootView, id);
      if (includeChangeCarOBDCF == null) {
        break missingId;
      }
      IncludeChangeCarObdBinding includeChangeCarOBDCFBinding = IncludeChangeCarObdBinding.bind(includeChangeCarOBDCF);

      id = R.id.includeDoNotTrackOBDCF;
      View includeDoNotTrackOBDCF = ViewBindings.findChildViewById(rootView, id);
      if (includeDoNotTrackOBDCF == null) {
        break missingId;
      }
      DoNotTrackModeBinding includeDoNotTrackOBDCFBinding = DoNotTrackModeBinding.bind(includeDoNotTrackOBDCF);

      id = R.id.includeLifeTimeSubscripion;
      View includeLifeTimeSubscripion = ViewBindings.findChildViewById(rootView, id);
      if (includeLifeTimeSubscripion == null) {
        break missingId;
      }
      // The local holding the wrapped binding is the one passed to the constructor. The raw
      // include view goes unused after this line.
      LayoutMilesLifeimeSubsBinding includeLifeTimeSubscripionBinding = LayoutMilesLifeimeSubsBinding.bind(includeLifeTimeSubscripion);

      id = R.id.includeSosServicesSrip;
      View includeSosServicesSrip = ViewBindings.findChildViewById(rootView, id);
      if (includeSosServicesSrip == null) {
        break missingId;
      }
      LayoutMilesSosStripBinding includeSosServicesSripBinding = LayoutMilesSosStripBinding.bind(includeSosServicesSrip);

      id = R.id.includeTripStatsOBDCF;
      View includeTripStatsOBDCF = ViewBindings.findChildViewById(rootView, id);
      if (includeTripStatsOBDCF == null) {
        break missingId;
      }
      IncludeTripStatsBinding includeTripStatsOBDCFBinding = IncludeTripStatsBinding.bind(includeTripStatsOBDCF);

      id = R.id.includeVehicleHealthOBDCF;
      // Found and kept as a ConstraintLayout, and no nested bind is called for this id, unlike the
      // include sections around it.
      ConstraintLayout includeVehicleHealthOBDCF = ViewBindings.findChildViewById(rootView, id);
      if (includeVehicleHealthOBDCF == null) {
        break missingId;
      }

      id = R.id.includeWelcomeOBDCF;
      View includeWelcomeOBDCF = ViewBindings.findChildViewById(rootView, id);
      if (includeWelcomeOBDCF == null) {
        break missingId;
      }
      // The last include to be wrapped. Every lookup after this stores the found view itself.
      IncludeNoTripsTopHeaderBinding includeWelcomeOBDCFBinding = IncludeNoTripsTopHeaderBinding.bind(includeWelcomeOBDCF);

      id = R.id.ivCircleDivider1;
      AppCompatImageView ivCircleDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCircleDivider1 == null) {
        break missingId;
      }

      id = R.id.ivCircleDivider2;
      AppCompatImageView ivCircleDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCircleDivider2 == null) {
        break missingId;
      }

      id = R.id.ivDetailed;
      AppCompatImageView ivDetailed = ViewBindings.findChildViewById(rootView, id);
      if (ivDetailed == null) {
        break missingId;
      }

      id = R.id.ivDistanceTrack;
      AppCompatImageView ivDistanceTrack = ViewBindings.findChildViewById(rootView, id);
      if (ivDistanceTrack == null) {
        break missingId;
      }

      id = R.id.ivNetworkIssueOBDCF;
      AppCompatImageView ivNetworkIssueOBDCF = ViewBindings.findChildViewById(rootView, id);
      if (ivNetworkIssueOBDCF == null) {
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

      id = R.id.ivTrackTrip;
      AppCompatImageView ivTrackTrip = ViewBindings.findChildViewById(rootView, id);
      if (ivTrackTrip == null) {
        break missingId;
      }

      id = R.id.ivViewAll;
      AppCompatImageView ivViewAll = ViewBindings.findChildViewById(rootView, id);
      if (ivViewAll == null) {
        break missingId;
      }

      id = R.id.ivViewAllOBDCF;
      AppCompatImageView ivViewAllOBDCF = ViewBindings.findChildViewById(rootView, id);
      if (ivViewAllOBDCF == null) {
        break missingId;
      }

      id = R.id.ivViewAllOBDVH;
      AppCompatImageView ivViewAllOBDVH = ViewBindings.findChildViewById(rootView, id);
      if (ivViewAllOBDVH == null) {
        break missingId;
      }

      id = R.id.llTripStatsViewAllOBDCF;
      // A LinearLayout, so it arranges its children in a single row or column rather than by
      // constraints.
      LinearLayout llTripStatsViewAllOBDCF = ViewBindings.findChildViewById(rootView, id);
      if (llTripStatsViewAllOBDCF == null) {
        break missingId;
      }

      // No lookup here, because this view is the root itself and the lookups search beneath the
      // root. The root is cast instead, and a root of any other class throws ClassCastException at
      // this line. id is left unchanged because no null check follows.
      NestedScrollView nsvOBDBottomSheet = (NestedScrollView) rootView;

      // Lookups resume here, still below the root, with id reassigned again before each one.
      id = R.id.rvAlertsStateOBDCF;
      RecyclerView rvAlertsStateOBDCF = ViewBindings.findChildViewById(rootView, id);
      if (rvAlertsStateOBDCF == null) {
        break missingId;
      }

      id = R.id.rvSuggestionsListOBD;
      RecyclerView rvSuggestionsListOBD = ViewBindings.findChildViewById(rootView, id);
      if (rvSuggestionsListOBD == null) {
        break missingId;
      }

      id = R.id.topDividerOBDCF;
      AppCompatImageView topDividerOBDCF = ViewBindings.findChildViewById(rootView, id);
      if (topDividerOBDCF == null) {
        break missingId;
      }

      id = R.id.tvAddress1OBDCF;
      AppCompatTextView tvAddress1OBDCF = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress1OBDCF == null) {
        break missingId;
      }

      id = R.id.tvAddress2OBDCF;
      AppCompatTextView tvAddress2OBDCF = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress2OBDCF == null) {
        break missingId;
      }

      id = R.id.tvDetailedReport;
      MaterialTextView tvDetailedReport = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailedReport == null) {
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

      id = R.id.tvDistanceIconOBDCF;
      MaterialTextView tvDistanceIconOBDCF = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceIconOBDCF == null) {
        break missingId;
      }

      id = R.id.tvDistanceTextOBDCF;
      MaterialTextView tvDistanceTextOBDCF = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceTextOBDCF == null) {
        break missingId;
      }

      id = R.id.tvDistanceUnitOBDCF;
      MaterialTextView tvDistanceUnitOBDCF = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceUnitOBDCF == null) {
        break missingId;
      }

      id = R.id.tvDriverDescOBDCF;
      AppCompatTextView tvDriverDescOBDCF = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverDescOBDCF == null) {
        break missingId;
      }

      id = R.id.tvDriverDescOBDVH;
      AppCompatTextView tvDriverDescOBDVH = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverDescOBDVH == null) {
        break missingId;
      }

      id = R.id.tvDriverRatingTitleOBDCF;
      AppCompatTextView tvDriverRatingTitleOBDCF = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverRatingTitleOBDCF == null) {
        break missingId;
      }

      id = R.id.tvDrivingIconOBDCF;
      MaterialTextView tvDrivingIconOBDCF = ViewBindings.findChildViewById(rootView, id);
      if (tvDrivingIconOBDCF == null) {
        break missingId;
      }

      id = R.id.tvDrivingTextOBDCF;
      MaterialTextView tvDrivingTextOBDCF = ViewBindings.findChildViewById(rootView, id);
      if (tvDrivingTextOBDCF == null) {
        break missingId;
      }

      id = R.id.tvDrivingTimeUnitOBDCF;
      MaterialTextView tvDrivingTimeUnitOBDCF = ViewBindings.findChildViewById(rootView, id);
      if (tvDrivingTimeUnitOBDCF == null) {
        break missingId;
      }

      id = R.id.tvFuelEfficiencyIconOBDCF;
      MaterialTextView tvFuelEfficiencyIconOBDCF = ViewBindings.findChildViewById(rootView, id);
      if (tvFuelEfficiencyIconOBDCF == null) {
        break missingId;
      }

      id = R.id.tvFuelEfficiencyTextOBDCF;
      MaterialTextView tvFuelEfficiencyTextOBDCF = ViewBindings.findChildViewById(rootView, id);
      if (tvFuelEfficiencyTextOBDCF == null) {
        break missingId;
      }

      id = R.id.tvFuelEfficiencyUnitOBDCF;
      MaterialTextView tvFuelEfficiencyUnitOBDCF = ViewBindings.findChildViewById(rootView, id);
      if (tvFuelEfficiencyUnitOBDCF == null) {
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

      id = R.id.tvNetworkIssueOBDCF;
      MaterialTextView tvNetworkIssueOBDCF = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkIssueOBDCF == null) {
        break missingId;
      }

      id = R.id.tvServiceSuggestTitle;
      AppCompatTextView tvServiceSuggestTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceSuggestTitle == null) {
        break missingId;
      }

      id = R.id.tvSosOBDCF;
      MaterialTextView tvSosOBDCF = ViewBindings.findChildViewById(rootView, id);
      if (tvSosOBDCF == null) {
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

      id = R.id.tvStatusTextOBDCF;
      MaterialTextView tvStatusTextOBDCF = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusTextOBDCF == null) {
        break missingId;
      }

      id = R.id.tvSubTitleTrack;
      AppCompatTextView tvSubTitleTrack = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitleTrack == null) {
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

      id = R.id.tvTrackTripTitle;
      AppCompatTextView tvTrackTripTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTrackTripTitle == null) {
        break missingId;
      }

      id = R.id.tvTripStatsOBDCF;
      MaterialTextView tvTripStatsOBDCF = ViewBindings.findChildViewById(rootView, id);
      if (tvTripStatsOBDCF == null) {
        break missingId;
      }

      id = R.id.tvTripStatsScanCar;
      MaterialTextView tvTripStatsScanCar = ViewBindings.findChildViewById(rootView, id);
      if (tvTripStatsScanCar == null) {
        break missingId;
      }

      id = R.id.tvTripStatsViewAllOBDCF;
      MaterialTextView tvTripStatsViewAllOBDCF = ViewBindings.findChildViewById(rootView, id);
      if (tvTripStatsViewAllOBDCF == null) {
        break missingId;
      }

      id = R.id.tvTripStatsViewAllOBDVH;
      MaterialTextView tvTripStatsViewAllOBDVH = ViewBindings.findChildViewById(rootView, id);
      if (tvTripStatsViewAllOBDVH == null) {
        break missingId;
      }

      id = R.id.viewDividerLineIEW;
      // Declared as plain View, so any class satisfies the cast, and only a missing id can stop
      // this lookup. The same holds for the remaining View-typed lookups.
      View viewDividerLineIEW = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerLineIEW == null) {
        break missingId;
      }

      id = R.id.viewDividerLineVHS;
      View viewDividerLineVHS = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerLineVHS == null) {
        break missingId;
      }

      id = R.id.viewLiveTrack;
      View viewLiveTrack = ViewBindings.findChildViewById(rootView, id);
      if (viewLiveTrack == null) {
        break missingId;
      }

      id = R.id.viewRvAlertsDummyOBDCF;
      View viewRvAlertsDummyOBDCF = ViewBindings.findChildViewById(rootView, id);
      if (viewRvAlertsDummyOBDCF == null) {
        break missingId;
      }

      id = R.id.viewSosDummyOBDCF;
      View viewSosDummyOBDCF = ViewBindings.findChildViewById(rootView, id);
      if (viewSosDummyOBDCF == null) {
        break missingId;
      }

      id = R.id.viewTripStatusDummyOBDCF;
      // The final lookup. Once it passes, every required view has been found and construction can
      // proceed.
      View viewTripStatusDummyOBDCF = ViewBindings.findChildViewById(rootView, id);
      if (viewTripStatusDummyOBDCF == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. Arguments must follow the constructor's
      // parameter order exactly. The root is cast again for the first parameter, giving the same
      // object as nsvOBDBottomSheet.
      return new IncludeObdBottomSheetBinding((NestedScrollView) rootView, clCarRunningDetailsOBDCF,
          clCurrentCarLocationOBDCF, clDistanceTripIOTD, clDriveTimeTripIOTD, clDriverRatingOBDCF,
          clDriverRatingOBDVH, clHeaderCarOBDCF, clLiveTrackView, clMileageTripIOTD,
          clNetworkIssueOBDCF, clOBDMainViewOBDCF, clTripStatusOBDCF, cvCarHealthOBDCF,
          cvCarStatusOBDCF, cvLastScanOBDCF, cvSignalOBDCF, cvTripStatsOBDBCF, cvVehicleStatusOBDCF,
          flTripStatsOBDBCF, generalView, groupMilesBanner, groupServiceHealth, groupStatusHealth,
          health, incDriverRatingBinding, incFirmwareUpdateOBDCFBinding,
          incObdSosServiceOBDCFBinding, includeCarDetailedInfoOBDCFBinding,
          includeCarExpenseOBDCFBinding, includeCarSettingsOBDCFBinding, includeChangeCarOBDCFBinding,
          includeDoNotTrackOBDCFBinding, includeLifeTimeSubscripionBinding,
          includeSosServicesSripBinding, includeTripStatsOBDCFBinding, includeVehicleHealthOBDCF,
          includeWelcomeOBDCFBinding, ivCircleDivider1, ivCircleDivider2, ivDetailed,
          ivDistanceTrack, ivNetworkIssueOBDCF, ivSignalOBDCF, ivSpeedTrack, ivTimeTrack,
          ivTrackTrip, ivViewAll, ivViewAllOBDCF, ivViewAllOBDVH, llTripStatsViewAllOBDCF,
          nsvOBDBottomSheet, rvAlertsStateOBDCF, rvSuggestionsListOBD, topDividerOBDCF,
          tvAddress1OBDCF, tvAddress2OBDCF, tvDetailedReport, tvDistUnitOBDCF, tvDistValueOBDCF,
          tvDistanceIconOBDCF, tvDistanceTextOBDCF, tvDistanceUnitOBDCF, tvDriverDescOBDCF,
          tvDriverDescOBDVH, tvDriverRatingTitleOBDCF, tvDrivingIconOBDCF, tvDrivingTextOBDCF,
          tvDrivingTimeUnitOBDCF, tvFuelEfficiencyIconOBDCF, tvFuelEfficiencyTextOBDCF,
          tvFuelEfficiencyUnitOBDCF, tvLastMovedDateOBDCF, tvLastMovedTimeOBDCF, tvNetworkIssueOBDCF,
          tvServiceSuggestTitle, tvSosOBDCF, tvSpeedUnitOBDCF, tvSpeedValueOBDCF, tvStatusOBDCF,
          tvStatusTextOBDCF, tvSubTitleTrack, tvTimeUnitOBDCF, tvTimeValueOBDCF, tvTrackTripTitle,
          tvTripStatsOBDCF, tvTripStatsScanCar, tvTripStatsViewAllOBDCF, tvTripStatsViewAllOBDVH,
          viewDividerLineIEW, viewDividerLineVHS, viewLiveTrack, viewRvAlertsDummyOBDCF,
          viewSosDummyOBDCF, viewTripStatusDummyOBDCF);
    }
    // Reached only through a break, with id holding the first absent view's id. getResourceName
    // turns that id into a name of the form package:id/entry, so the message shows which view the
    // layout lacks. For example, a tree missing tvSosOBDCF, but containing every view checked
    // before it, yields a message ending in :id/tvSosOBDCF.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a required view as absent by throwing NullPointerException. No binding has been
    // constructed at this point, so the caller receives either a complete binding or this
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
