/*
 * Holds typed references to the views of one inflated layout whose root is a NestedScrollView, so
 * callers reach each child through a field instead of repeated lookups. The static bind method is
 * the only way to build an instance. It looks up every child by resource id under the given root,
 * stops at the first id it cannot find, and throws using that id's resource name. When every
 * lookup succeeds, it wraps the two included sub-layouts in their own binding objects. It then
 * passes all results, in a fixed order, to the private constructor, which only stores them.
 */
package cyvirel.retail.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import cyvirel.libs.ui.circularmeter.CircularMeter;
import cyvirel.retail.R;

/**
 * Each public field is final and set once in the constructor, so an instance never switches to
 * another view tree; to bind a fresh inflation, call bind again and use the new instance. The
 * class is final and its constructor private, so instances come only from bind.
 */
public final class IncludeObdTripHistoryNwBinding implements ViewBinding {
  /**
   * The same object that bind received, cast to NestedScrollView; getRoot hands it back unchanged.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CardView cardViewTripDetails;

  /**
   * A ConstraintLayout Guideline only serves as an anchor for the constraints of sibling views and
   * draws nothing itself, so moving it moves the views tied to it.
   */
  @NonNull
  public final Guideline centerGuideLineOBDTHF;

  @NonNull
  public final ConstraintLayout clWarningFuelIOBDTHF;

  @NonNull
  public final CircularMeter cmDriverRatingOBDTHF;

  @NonNull
  public final CardView cvFuelConsumptionOBDTHF;

  @NonNull
  public final CardView cvFuelExpenditureOBDTHF;

  @NonNull
  public final CardView cvMileageOBDTHF;

  @NonNull
  public final CardView cvTopSpeedOBDTHF;

  @NonNull
  public final CardView cvTripAlertOBDTHF;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so toggling this
   * one field shows or hides a whole set of views at once.
   */
  @NonNull
  public final Group driverRatingGroup;

  /**
   * Like driverRatingGroup, each of the three alert groups hides or shows its referenced views as
   * a unit. Member views may also be held as separate fields here, and a visibility set directly
   * on a member can be overwritten when the group applies its own state again.
   */
  @NonNull
  public final Group groupOverRevvingAlertOBDTHF;

  @NonNull
  public final Group groupOverSpeedingAlertOBDTHF;

  @NonNull
  public final Group groupSuddenBrakingAlertOBDTHF;

  /**
   * A HorizontalScrollView accepts only one direct child, so anything added to it in code has to
   * go inside that child.
   */
  @NonNull
  public final HorizontalScrollView hsvDataScroll;

  /**
   * A nested binding rather than a raw View. bind located the include's root by id and handed it
   * to IncludeLayoutLinearIndicatorDrivingBinding.bind, so views inside the included layout are
   * reached through this object's own fields.
   */
  @NonNull
  public final IncludeLayoutLinearIndicatorDrivingBinding includeLinearIndicator;

  /**
   * Built the same way as includeLinearIndicator, from the view that carries the
   * includeObdHistoryTop id in this layout.
   */
  @NonNull
  public final IncludeObdHistoryTopBinding includeObdHistoryTop;

  @NonNull
  public final AppCompatImageView ivTripEndOBDTHF;

  @NonNull
  public final AppCompatImageView ivTripStartOBDTHF;

  @NonNull
  public final ImageView ivWarningFuelOBDTHF;

  @NonNull
  public final MaterialTextView lblOverRevvingOBDTHF;

  @NonNull
  public final MaterialTextView lblOverSpeedingOBDTHF;

  @NonNull
  public final MaterialTextView lblSuddenBrakingOBDTHF;

  @NonNull
  public final MaterialTextView lblTripAlertOBDTHF;

  /**
   * Refers to the very same object as rootView, because bind fills it by casting the root instead
   * of searching for a child; code that treats the two as separate containers acts on one view
   * twice.
   */
  @NonNull
  public final NestedScrollView nsvBottomViewOBDTHF;

  /**
   * This class sets no adapter or layout manager on the three RecyclerView fields; it only stores
   * the views that bind found.
   */
  @NonNull
  public final RecyclerView rvOverRevvingOBDTHF;

  @NonNull
  public final RecyclerView rvOverSpeedingOBDTHF;

  @NonNull
  public final RecyclerView rvSuddenBrakingOBDTHF;

  @NonNull
  public final AppCompatTextView tvDriverDescOBDCF;

  @NonNull
  public final AppCompatTextView tvDriverRatingTitleOBDCF;

  @NonNull
  public final AppCompatImageView tvMileageImgOBDTHF;

  @NonNull
  public final MaterialTextView tvMileageOBDTHF;

  @NonNull
  public final MaterialTextView tvOverRevvingOBDTHF;

  @NonNull
  public final MaterialTextView tvOverRevvingSubTitleOBDTHF;

  @NonNull
  public final MaterialTextView tvOverRevvingTimeLineOBDTHF;

  @NonNull
  public final MaterialTextView tvOverSpeedingOBDTHF;

  @NonNull
  public final MaterialTextView tvOverSpeedingSubTitleOBDTHF;

  @NonNull
  public final MaterialTextView tvOverSpeedingTimeLineOBDTHF;

  @NonNull
  public final MaterialTextView tvSubTitleSuddenBrakingOBDTHF;

  @NonNull
  public final MaterialTextView tvSuddenBrakingOBDTHF;

  @NonNull
  public final MaterialTextView tvSuddenBrakingTimeLineOBDTHF;

  @NonNull
  public final AppCompatImageView tvTopSpeedImgOBDTHF;

  @NonNull
  public final MaterialTextView tvTopSpeedOBDTHF;

  @NonNull
  public final MaterialTextView tvTripAlertOBDTHF;

  @NonNull
  public final MaterialTextView tvTripDateOBDTHF;

  @NonNull
  public final AppCompatImageView tvTripExpenditureOBDTHF;

  @NonNull
  public final MaterialTextView tvTripFuelConsumptionOBDTHF;

  @NonNull
  public final MaterialTextView tvTripFuelExpOBDTHF;

  @NonNull
  public final AppCompatImageView tvTripFuelOBDTHF;

  @NonNull
  public final MaterialTextView tvTripLocationEndOBDTHF;

  @NonNull
  public final MaterialTextView tvTripLocationStartOBDTHF;

  @NonNull
  public final MaterialTextView tvTripStartTimeOBDTHF;

  @NonNull
  public final MaterialTextView tvTripTimeEndOBDTHF;

  @NonNull
  public final MaterialTextView tvWarningFuelOBDTHF;

  /**
   * Typed only as View, so only View methods are available on this and the other plain View fields
   * without a cast.
   */
  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewLineExpOBDTHF;

  @NonNull
  public final View viewLineFuelOBDTHF;

  @NonNull
  public final View viewLineMileageOBDTHF;

  @NonNull
  public final View viewLineRatingOBDTHF;

  @NonNull
  public final View viewLineSpeedOBDTHF;

  @NonNull
  public final View viewLineStartEndOBDTHF;

  @NonNull
  public final View viewLineTripAlertOBDTHF;

  @NonNull
  public final View viewLinearIndicatorOBDTHF;

  /**
   * Private and only stores its arguments; bind is its only caller. Many neighbouring parameters
   * share a type, such as the long run of MaterialTextView. Swapping two such arguments in bind
   * would still compile and would silently point fields at the wrong views, so the argument order
   * in bind must match this parameter list exactly.
   */
  private IncludeObdTripHistoryNwBinding(@NonNull NestedScrollView rootView,
      @NonNull CardView cardViewTripDetails, @NonNull Guideline centerGuideLineOBDTHF,
      @NonNull ConstraintLayout clWarningFuelIOBDTHF,
      @NonNull CircularMeter cmDriverRatingOBDTHF, @NonNull CardView cvFuelConsumptionOBDTHF,
      @NonNull CardView cvFuelExpenditureOBDTHF, @NonNull CardView cvMileageOBDTHF,
      @NonNull CardView cvTopSpeedOBDTHF, @NonNull CardView cvTripAlertOBDTHF,
      @NonNull Group driverRatingGroup, @NonNull Group groupOverRevvingAlertOBDTHF,
      @NonNull Group groupOverSpeedingAlertOBDTHF,
      @NonNull Group groupSuddenBrakingAlertOBDTHF, @NonNull HorizontalScrollView hsvDataScroll,
      @NonNull IncludeLayoutLinearIndicatorDrivingBinding includeLinearIndicator,
      @NonNull IncludeObdHistoryTopBinding includeObdHistoryTop,
      @NonNull AppCompatImageView ivTripEndOBDTHF, @NonNull AppCompatImageView ivTripStartOBDTHF,
      @NonNull ImageView ivWarningFuelOBDTHF, @NonNull MaterialTextView lblOverRevvingOBDTHF,
      @NonNull MaterialTextView lblOverSpeedingOBDTHF,
      @NonNull MaterialTextView lblSuddenBrakingOBDTHF,
      @NonNull MaterialTextView lblTripAlertOBDTHF,
      @NonNull NestedScrollView nsvBottomViewOBDTHF, @NonNull RecyclerView rvOverRevvingOBDTHF,
      @NonNull RecyclerView rvOverSpeedingOBDTHF, @NonNull RecyclerView rvSuddenBrakingOBDTHF,
      @NonNull AppCompatTextView tvDriverDescOBDCF,
      @NonNull AppCompatTextView tvDriverRatingTitleOBDCF,
      @NonNull AppCompatImageView tvMileageImgOBDTHF, @NonNull MaterialTextView tvMileageOBDTHF,
      @NonNull MaterialTextView tvOverRevvingOBDTHF,
      @NonNull MaterialTextView tvOverRevvingSubTitleOBDTHF,
      @NonNull MaterialTextView tvOverRevvingTimeLineOBDTHF,
      @NonNull MaterialTextView tvOverSpeedingOBDTHF,
      @NonNull MaterialTextView tvOverSpeedingSubTitleOBDTHF,
      @NonNull MaterialTextView tvOverSpeedingTimeLineOBDTHF,
      @NonNull MaterialTextView tvSubTitleSuddenBrakingOBDTHF,
      @NonNull MaterialTextView tvSuddenBrakingOBDTHF,
      @NonNull MaterialTextView tvSuddenBrakingTimeLineOBDTHF,
      @NonNull AppCompatImageView tvTopSpeedImgOBDTHF, @NonNull MaterialTextView tvTopSpeedOBDTHF,
      @NonNull MaterialTextView tvTripAlertOBDTHF, @NonNull MaterialTextView tvTripDateOBDTHF,
      @NonNull AppCompatImageView tvTripExpenditureOBDTHF,
      @NonNull MaterialTextView tvTripFuelConsumptionOBDTHF,
      @NonNull MaterialTextView tvTripFuelExpOBDTHF, @NonNull AppCompatImageView tvTripFuelOBDTHF,
      @NonNull MaterialTextView tvTripLocationEndOBDTHF,
      @NonNull MaterialTextView tvTripLocationStartOBDTHF,
      @NonNull MaterialTextView tvTripStartTimeOBDTHF,
      @NonNull MaterialTextView tvTripTimeEndOBDTHF, @NonNull MaterialTextView tvWarningFuelOBDTHF,
      @NonNull View viewDivider, @NonNull View viewLineExpOBDTHF,
      @NonNull View viewLineFuelOBDTHF, @NonNull View viewLineMileageOBDTHF,
      @NonNull View viewLineRatingOBDTHF, @NonNull View viewLineSpeedOBDTHF,
      @NonNull View viewLineStartEndOBDTHF, @NonNull View viewLineTripAlertOBDTHF,
      @NonNull View viewLinearIndicatorOBDTHF) {
    // No checks happen here. The non-null promise on every field comes from bind, which breaks out
    // before calling this constructor if any lookup returned null.
    this.rootView = rootView;
    this.cardViewTripDetails = cardViewTripDetails;
    this.centerGuideLineOBDTHF = centerGuideLineOBDTHF;
    this.clWarningFuelIOBDTHF = clWarningFuelIOBDTHF;
    this.cmDriverRatingOBDTHF = cmDriverRatingOBDTHF;
    this.cvFuelConsumptionOBDTHF = cvFuelConsumptionOBDTHF;
    this.cvFuelExpenditureOBDTHF = cvFuelExpenditureOBDTHF;
    this.cvMileageOBDTHF = cvMileageOBDTHF;
    this.cvTopSpeedOBDTHF = cvTopSpeedOBDTHF;
    this.cvTripAlertOBDTHF = cvTripAlertOBDTHF;
    this.driverRatingGroup = driverRatingGroup;
    this.groupOverRevvingAlertOBDTHF = groupOverRevvingAlertOBDTHF;
    this.groupOverSpeedingAlertOBDTHF = groupOverSpeedingAlertOBDTHF;
    this.groupSuddenBrakingAlertOBDTHF = groupSuddenBrakingAlertOBDTHF;
    this.hsvDataScroll = hsvDataScroll;
    this.includeLinearIndicator = includeLinearIndicator;
    this.includeObdHistoryTop = includeObdHistoryTop;
    this.ivTripEndOBDTHF = ivTripEndOBDTHF;
    this.ivTripStartOBDTHF = ivTripStartOBDTHF;
    this.ivWarningFuelOBDTHF = ivWarningFuelOBDTHF;
    this.lblOverRevvingOBDTHF = lblOverRevvingOBDTHF;
    this.lblOverSpeedingOBDTHF = lblOverSpeedingOBDTHF;
    this.lblSuddenBrakingOBDTHF = lblSuddenBrakingOBDTHF;
    this.lblTripAlertOBDTHF = lblTripAlertOBDTHF;
    this.nsvBottomViewOBDTHF = nsvBottomViewOBDTHF;
    this.rvOverRevvingOBDTHF = rvOverRevvingOBDTHF;
    this.rvOverSpeedingOBDTHF = rvOverSpeedingOBDTHF;
    this.rvSuddenBrakingOBDTHF = rvSuddenBrakingOBDTHF;
    this.tvDriverDescOBDCF = tvDriverDescOBDCF;
    this.tvDriverRatingTitleOBDCF = tvDriverRatingTitleOBDCF;
    this.tvMileageImgOBDTHF = tvMileageImgOBDTHF;
    this.tvMileageOBDTHF = tvMileageOBDTHF;
    this.tvOverRevvingOBDTHF = tvOverRevvingOBDTHF;
    this.tvOverRevvingSubTitleOBDTHF = tvOverRevvingSubTitleOBDTHF;
    this.tvOverRevvingTimeLineOBDTHF = tvOverRevvingTimeLineOBDTHF;
    this.tvOverSpeedingOBDTHF = tvOverSpeedingOBDTHF;
    this.tvOverSpeedingSubTitleOBDTHF = tvOverSpeedingSubTitleOBDTHF;
    this.tvOverSpeedingTimeLineOBDTHF = tvOverSpeedingTimeLineOBDTHF;
    this.tvSubTitleSuddenBrakingOBDTHF = tvSubTitleSuddenBrakingOBDTHF;
    this.tvSuddenBrakingOBDTHF = tvSuddenBrakingOBDTHF;
    this.tvSuddenBrakingTimeLineOBDTHF = tvSuddenBrakingTimeLineOBDTHF;
    this.tvTopSpeedImgOBDTHF = tvTopSpeedImgOBDTHF;
    this.tvTopSpeedOBDTHF = tvTopSpeedOBDTHF;
    this.tvTripAlertOBDTHF = tvTripAlertOBDTHF;
    this.tvTripDateOBDTHF = tvTripDateOBDTHF;
    this.tvTripExpenditureOBDTHF = tvTripExpenditureOBDTHF;
    this.tvTripFuelConsumptionOBDTHF = tvTripFuelConsumptionOBDTHF;
    this.tvTripFuelExpOBDTHF = tvTripFuelExpOBDTHF;
    this.tvTripFuelOBDTHF = tvTripFuelOBDTHF;
    this.tvTripLocationEndOBDTHF = tvTripLocationEndOBDTHF;
    this.tvTripLocationStartOBDTHF = tvTripLocationStartOBDTHF;
    this.tvTripStartTimeOBDTHF = tvTripStartTimeOBDTHF;
    this.tvTripTimeEndOBDTHF = tvTripTimeEndOBDTHF;
    this.tvWarningFuelOBDTHF = tvWarningFuelOBDTHF;
    this.viewDivider = viewDivider;
    this.viewLineExpOBDTHF = viewLineExpOBDTHF;
    this.viewLineFuelOBDTHF = viewLineFuelOBDTHF;
    this.viewLineMileageOBDTHF = viewLineMileageOBDTHF;
    this.viewLineRatingOBDTHF = viewLineRatingOBDTHF;
    this.viewLineSpeedOBDTHF = viewLineSpeedOBDTHF;
    this.viewLineStartEndOBDTHF = viewLineStartEndOBDTHF;
    this.viewLineTripAlertOBDTHF = viewLineTripAlertOBDTHF;
    this.viewLinearIndicatorOBDTHF = viewLinearIndicatorOBDTHF;
  }

  /**
   * Satisfies ViewBinding with the narrower NestedScrollView return type, which Java allows for an
   * overriding method, so callers get the concrete class without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Builds a binding for a view tree that is already inflated; it does no inflation itself. The
   * given root must be a NestedScrollView, or the casts further down throw ClassCastException.
   * Lookups run in a fixed order, and the first one that comes back null aborts the whole bind
   * with a NullPointerException naming that id. A layout that lacks even one of these ids
   * therefore fails here, at bind time, rather than later when a field is first used.
   */
  @NonNull
  public static IncludeObdTripHistoryNwBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed. Every step writes it just before searching, which keeps it pointing at
    // the latest attempt.
    int id;
    // A labeled block lets each failed lookup jump straight to the error code below with one
    // break. The success path leaves through the return at the block's end and never reaches that
    // code. The label shares its name with the String declared after the block; Java keeps labels
    // and variables in separate namespaces, so the two do not clash.
    missingId: {
      id = R.id.cardViewTripDetails;
      // findChildViewById searches the descendants of rootView and returns null when none has the
      // id. Its result type is inferred from the variable it is assigned to, so if the view under
      // this id has some other class, the assignment throws ClassCastException here instead of
      // reaching the null check.
      CardView cardViewTripDetails = ViewBindings.findChildViewById(rootView, id);
      // A null result means no descendant carries this id. The break skips every later lookup, so
      // only the first missing id is reported even if several are absent.
      if (cardViewTripDetails == null) {
        break missingId;
      }

      id = R.id.centerGuideLineOBDTHF;
      Guideline centerGuideLineOBDTHF = ViewBindings.findChildViewById(rootView, id);
      if (centerGuideLineOBDTHF == null) {
        break missingId;
      }

      id = R.id.clWarningFuelIOBDTHF;
      ConstraintLayout clWarningFuelIOBDTHF = ViewBindings.findChildViewById(rootView, id);
      if (clWarningFuelIOBDTHF == null) {
        break missingId;
      }

      id = R.id.cmDriverRatingOBDTHF;
      CircularMeter cmDriverRatingOBDTHF = ViewBindings.findChildViewById(rootView, id);
      if (cmDriverRatingOBDTHF == null) {
        break missingId;
      }

      id = R.id.cvFuelConsumptionOBDTHF;
      CardView cvFuelConsumptionOBDTHF = ViewBindings.findChildViewById(rootView, id);
      if (cvFuelConsumptionOBDTHF == null) {
        break missingId;
      }

      id = R.id.cvFuelExpenditureOBDTHF;
      CardView cvFuelExpenditureOBDTHF = ViewBindings.findChildViewById(rootView, id);
      if (cvFuelExpenditureOBDTHF == null) {
        break missingId;
      }

      id = R.id.cvMileageOBDTHF;
      CardView cvMileageOBDTHF = ViewBindings.findChildViewById(rootView, id);
      if (cvMileageOBDTHF == null) {
        break missingId;
      }

      id = R.id.cvTopSpeedOBDTHF;
      CardView cvTopSpeedOBDTHF = ViewBindings.findChildViewById(rootView, id);
      if (cvTopSpeedOBDTHF == null) {
        break missingId;
      }

      id = R.id.cvTripAlertOBDTHF;
      CardView cvTripAlertOBDTHF = ViewBindings.findChildViewById(rootView, id);
      if (cvTripAlertOBDTHF == null) {
        break missingId;
      }

      id = R.id.driverRatingGroup;
      Group driverRatingGroup = ViewBindings.findChildViewById(rootView, id);
      if (driverRatingGroup == null) {
        break missingId;
      }

      id = R.id.groupOverRevvingAlertOBDTHF;
      Group groupOverRevvingAlertOBDTHF = ViewBindings.findChildViewById(rootView, id);
      if (groupOverRevvingAlertOBDTHF == null) {
        break missingId;
      }

      id = R.id.groupOverSpeedingAlertOBDTHF;
      Group groupOverSpeedingAlertOBDTHF = ViewBindings.findChildViewById(rootView, id);
      if (groupOverSpeedingAlertOBDTHF == null) {
        break missingId;
      }

      id = R.id.groupSuddenBrakingAlertOBDTHF;
      Group groupSuddenBrakingAlertOBDTHF = ViewBindings.findChildViewById(rootView, id);
      if (groupSuddenBrakingAlertOBDTHF == null) {
        break missingId;
      }

      id = R.id.hsvDataScroll;
      HorizontalScrollView hsvDataScroll = ViewBindings.findChildViewById(rootView, id);
      if (hsvDataScroll == null) {
        break missingId;
      }

      id = R.id.includeLinearIndicator;
      // Held as a plain View because only its id matters for the lookup; the typed wrapper is made
      // in the next step.
      View includeLinearIndicator = ViewBindings.findChildViewById(rootView, id);
      if (includeLinearIndicator == null) {
        break missingId;
      }
      // Runs the nested class's own bind on the include's root at once, before the lookups that
      // follow. Whatever that call does, including any exception it throws, therefore happens at
      // this point in the sequence, before the later ids here are checked.
      IncludeLayoutLinearIndicatorDrivingBinding binding_includeLinearIndicator = IncludeLayoutLinearIndicatorDrivingBinding.bind(includeLinearIndicator);

      id = R.id.includeObdHistoryTop;
      View includeObdHistoryTop = ViewBindings.findChildViewById(rootView, id);
      if (includeObdHistoryTop == null) {
        break missingId;
      }
      // Same pattern as the linear indicator include: the nested binding is built as soon as its
      // root is found.
      IncludeObdHistoryTopBinding binding_includeObdHistoryTop = IncludeObdHistoryTopBinding.bind(includeObdHistoryTop);

      id = R.id.ivTripEndOBDTHF;
      AppCompatImageView ivTripEndOBDTHF = ViewBindings.findChildViewById(rootView, id);
      if (ivTripEndOBDTHF == null) {
        break missingId;
      }

      id = R.id.ivTripStartOBDTHF;
      AppCompatImageView ivTripStartOBDTHF = ViewBindings.findChildViewById(rootView, id);
      if (ivTripStartOBDTHF == null) {
        break missingId;
      }

      // Typed as the framework ImageView, unlike the AppCompatImageView lookups around it, so any
      // ImageView subclass under this id passes the assignment.
      id = R.id.ivWarningFuelOBDTHF;
      ImageView ivWarningFuelOBDTHF = ViewBindings.findChildViewById(rootView, id);
      if (ivWarningFuelOBDTHF == null) {
        break missingId;
      }

      id = R.id.lblOverRevvingOBDTHF;
      MaterialTextView lblOverRevvingOBDTHF = ViewBindings.findChildViewById(rootView, id);
      if (lblOverRevvingOBDTHF == null) {
        break missingId;
      }

      id = R.id.lblOverSpeedingOBDTHF;
      MaterialTextView lblOverSpeedingOBDTHF = ViewBindings.findChildViewById(rootView, id);
      if (lblOverSpeedingOBDTHF == null) {
        break missingId;
      }

      id = R.id.lblSuddenBrakingOBDTHF;
      MaterialTextView lblSuddenBrakingOBDTHF = ViewBindings.findChildViewById(rootView, id);
      if (lblSuddenBrakingOBDTHF == null) {
        break missingId;
      }

      id = R.id.lblTripAlertOBDTHF;
      MaterialTextView lblTripAlertOBDTHF = ViewBindings.findChildViewById(rootView, id);
      if (lblTripAlertOBDTHF == null) {
        break missingId;
      }

      // No lookup and no null check here: this field is filled from the root itself by a cast, so
      // it can never be reported missing. If rootView is not a NestedScrollView, the cast throws
      // ClassCastException at this point, after all the earlier lookups have already run.
      NestedScrollView nsvBottomViewOBDTHF = (NestedScrollView) rootView;

      id = R.id.rvOverRevvingOBDTHF;
      RecyclerView rvOverRevvingOBDTHF = ViewBindings.findChildViewById(rootView, id);
      if (rvOverRevvingOBDTHF == null) {
        break missingId;
      }

      id = R.id.rvOverSpeedingOBDTHF;
      RecyclerView rvOverSpeedingOBDTHF = ViewBindings.findChildViewById(rootView, id);
      if (rvOverSpeedingOBDTHF == null) {
        break missingId;
      }

      id = R.id.rvSuddenBrakingOBDTHF;
      RecyclerView rvSuddenBrakingOBDTHF = ViewBindings.findChildViewById(rootView, id);
      if (rvSuddenBrakingOBDTHF == null) {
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

      // Despite the tv prefix this variable is an AppCompatImageView, as are tvTopSpeedImgOBDTHF,
      // tvTripExpenditureOBDTHF and tvTripFuelOBDTHF. The declared type, not the prefix, decides
      // which methods are available and which view classes pass the assignment.
      id = R.id.tvMileageImgOBDTHF;
      AppCompatImageView tvMileageImgOBDTHF = ViewBindings.findChildViewById(rootView, id);
      if (tvMileageImgOBDTHF == null) {
        break missingId;
      }

      id = R.id.tvMileageOBDTHF;
      MaterialTextView tvMileageOBDTHF = ViewBindings.findChildViewById(rootView, id);
      if (tvMileageOBDTHF == null) {
        break missingId;
      }

      id = R.id.tvOverRevvingOBDTHF;
      MaterialTextView tvOverRevvingOBDTHF = ViewBindings.findChildViewById(rootView, id);
      if (tvOverRevvingOBDTHF == null) {
        break missingId;
      }

      id = R.id.tvOverRevvingSubTitleOBDTHF;
      MaterialTextView tvOverRevvingSubTitleOBDTHF = ViewBindings.findChildViewById(rootView, id);
      if (tvOverRevvingSubTitleOBDTHF == null) {
        break missingId;
      }

      id = R.id.tvOverRevvingTimeLineOBDTHF;
      MaterialTextView tvOverRevvingTimeLineOBDTHF = ViewBindings.findChildViewById(rootView, id);
      if (tvOverRevvingTimeLineOBDTHF == null) {
        break missingId;
      }

      id = R.id.tvOverSpeedingOBDTHF;
      MaterialTextView tvOverSpeedingOBDTHF = ViewBindings.findChildViewById(rootView, id);
      if (tvOverSpeedingOBDTHF == null) {
        break missingId;
      }

      id = R.id.tvOverSpeedingSubTitleOBDTHF;
      MaterialTextView tvOverSpeedingSubTitleOBDTHF = ViewBindings.findChildViewById(rootView, id);
      if (tvOverSpeedingSubTitleOBDTHF == null) {
        break missingId;
      }

      id = R.id.tvOverSpeedingTimeLineOBDTHF;
      MaterialTextView tvOverSpeedingTimeLineOBDTHF = ViewBindings.findChildViewById(rootView, id);
      if (tvOverSpeedingTimeLineOBDTHF == null) {
        break missingId;
      }

      id = R.id.tvSubTitleSuddenBrakingOBDTHF;
      MaterialTextView tvSubTitleSuddenBrakingOBDTHF = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitleSuddenBrakingOBDTHF == null) {
        break missingId;
      }

      id = R.id.tvSuddenBrakingOBDTHF;
      MaterialTextView tvSuddenBrakingOBDTHF = ViewBindings.findChildViewById(rootView, id);
      if (tvSuddenBrakingOBDTHF == null) {
        break missingId;
      }

      id = R.id.tvSuddenBrakingTimeLineOBDTHF;
      MaterialTextView tvSuddenBrakingTimeLineOBDTHF = ViewBindings.findChildViewById(rootView, id);
      if (tvSuddenBrakingTimeLineOBDTHF == null) {
        break missingId;
      }

      id = R.id.tvTopSpeedImgOBDTHF;
      AppCompatImageView tvTopSpeedImgOBDTHF = ViewBindings.findChildViewById(rootView, id);
      if (tvTopSpeedImgOBDTHF == null) {
        break missingId;
      }

      id = R.id.tvTopSpeedOBDTHF;
      MaterialTextView tvTopSpeedOBDTHF = ViewBindings.findChildViewById(rootView, id);
      if (tvTopSpeedOBDTHF == null) {
        break missingId;
      }

      id = R.id.tvTripAlertOBDTHF;
      MaterialTextView tvTripAlertOBDTHF = ViewBindings.findChildViewById(rootView, id);
      if (tvTripAlertOBDTHF == null) {
        break missingId;
      }

      id = R.id.tvTripDateOBDTHF;
      MaterialTextView tvTripDateOBDTHF = ViewBindings.findChildViewById(rootView, id);
      if (tvTripDateOBDTHF == null) {
        break missingId;
      }

      id = R.id.tvTripExpenditureOBDTHF;
      AppCompatImageView tvTripExpenditureOBDTHF = ViewBindings.findChildViewById(rootView, id);
      if (tvTripExpenditureOBDTHF == null) {
        break missingId;
      }

      id = R.id.tvTripFuelConsumptionOBDTHF;
      MaterialTextView tvTripFuelConsumptionOBDTHF = ViewBindings.findChildViewById(rootView, id);
      if (tvTripFuelConsumptionOBDTHF == null) {
        break missingId;
      }

      id = R.id.tvTripFuelExpOBDTHF;
      MaterialTextView tvTripFuelExpOBDTHF = ViewBindings.findChildViewById(rootView, id);
      if (tvTripFuelExpOBDTHF == null) {
        break missingId;
      }

      id = R.id.tvTripFuelOBDTHF;
      AppCompatImageView tvTripFuelOBDTHF = ViewBindings.findChildViewById(rootView, id);
      if (tvTripFuelOBDTHF == null) {
        break missingId;
      }

      id = R.id.tvTripLocationEndOBDTHF;
      MaterialTextView tvTripLocationEndOBDTHF = ViewBindings.findChildViewById(rootView, id);
      if (tvTripLocationEndOBDTHF == null) {
        break missingId;
      }

      id = R.id.tvTripLocationStartOBDTHF;
      MaterialTextView tvTripLocationStartOBDTHF = ViewBindings.findChildViewById(rootView, id);
      if (tvTripLocationStartOBDTHF == null) {
        break missingId;
      }

      id = R.id.tvTripStartTimeOBDTHF;
      MaterialTextView tvTripStartTimeOBDTHF = ViewBindings.findChildViewById(rootView, id);
      if (tvTripStartTimeOBDTHF == null) {
        break missingId;
      }

      id = R.id.tvTripTimeEndOBDTHF;
      MaterialTextView tvTripTimeEndOBDTHF = ViewBindings.findChildViewById(rootView, id);
      if (tvTripTimeEndOBDTHF == null) {
        break missingId;
      }

      id = R.id.tvWarningFuelOBDTHF;
      MaterialTextView tvWarningFuelOBDTHF = ViewBindings.findChildViewById(rootView, id);
      if (tvWarningFuelOBDTHF == null) {
        break missingId;
      }

      // Plain View lookups such as this one accept a view of any class under the id, since View is
      // the widest type, so only a missing id can fail here.
      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.viewLineExpOBDTHF;
      View viewLineExpOBDTHF = ViewBindings.findChildViewById(rootView, id);
      if (viewLineExpOBDTHF == null) {
        break missingId;
      }

      id = R.id.viewLineFuelOBDTHF;
      View viewLineFuelOBDTHF = ViewBindings.findChildViewById(rootView, id);
      if (viewLineFuelOBDTHF == null) {
        break missingId;
      }

      id = R.id.viewLineMileageOBDTHF;
      View viewLineMileageOBDTHF = ViewBindings.findChildViewById(rootView, id);
      if (viewLineMileageOBDTHF == null) {
        break missingId;
      }

      id = R.id.viewLineRatingOBDTHF;
      View viewLineRatingOBDTHF = ViewBindings.findChildViewById(rootView, id);
      if (viewLineRatingOBDTHF == null) {
        break missingId;
      }

      id = R.id.viewLineSpeedOBDTHF;
      View viewLineSpeedOBDTHF = ViewBindings.findChildViewById(rootView, id);
      if (viewLineSpeedOBDTHF == null) {
        break missingId;
      }

      id = R.id.viewLineStartEndOBDTHF;
      View viewLineStartEndOBDTHF = ViewBindings.findChildViewById(rootView, id);
      if (viewLineStartEndOBDTHF == null) {
        break missingId;
      }

      id = R.id.viewLineTripAlertOBDTHF;
      View viewLineTripAlertOBDTHF = ViewBindings.findChildViewById(rootView, id);
      if (viewLineTripAlertOBDTHF == null) {
        break missingId;
      }

      // The last lookup. Reaching the return below means every id above was present, and each
      // found view matched the type of its variable.
      id = R.id.viewLinearIndicatorOBDTHF;
      View viewLinearIndicatorOBDTHF = ViewBindings.findChildViewById(rootView, id);
      if (viewLinearIndicatorOBDTHF == null) {
        break missingId;
      }

      // Passes the root cast to NestedScrollView, the two nested binding objects in place of their
      // raw include views, and every found view, all in the constructor's parameter order.
      // nsvBottomViewOBDTHF and the first argument are the same object.
      return new IncludeObdTripHistoryNwBinding((NestedScrollView) rootView, cardViewTripDetails,
          centerGuideLineOBDTHF, clWarningFuelIOBDTHF, cmDriverRatingOBDTHF, cvFuelConsumptionOBDTHF,
          cvFuelExpenditureOBDTHF, cvMileageOBDTHF, cvTopSpeedOBDTHF, cvTripAlertOBDTHF,
          driverRatingGroup, groupOverRevvingAlertOBDTHF, groupOverSpeedingAlertOBDTHF,
          groupSuddenBrakingAlertOBDTHF, hsvDataScroll, binding_includeLinearIndicator,
          binding_includeObdHistoryTop, ivTripEndOBDTHF, ivTripStartOBDTHF, ivWarningFuelOBDTHF,
          lblOverRevvingOBDTHF, lblOverSpeedingOBDTHF, lblSuddenBrakingOBDTHF, lblTripAlertOBDTHF,
          nsvBottomViewOBDTHF, rvOverRevvingOBDTHF, rvOverSpeedingOBDTHF, rvSuddenBrakingOBDTHF,
          tvDriverDescOBDCF, tvDriverRatingTitleOBDCF, tvMileageImgOBDTHF, tvMileageOBDTHF,
          tvOverRevvingOBDTHF, tvOverRevvingSubTitleOBDTHF, tvOverRevvingTimeLineOBDTHF,
          tvOverSpeedingOBDTHF, tvOverSpeedingSubTitleOBDTHF, tvOverSpeedingTimeLineOBDTHF,
          tvSubTitleSuddenBrakingOBDTHF, tvSuddenBrakingOBDTHF, tvSuddenBrakingTimeLineOBDTHF,
          tvTopSpeedImgOBDTHF, tvTopSpeedOBDTHF, tvTripAlertOBDTHF, tvTripDateOBDTHF,
          tvTripExpenditureOBDTHF, tvTripFuelConsumptionOBDTHF, tvTripFuelExpOBDTHF,
          tvTripFuelOBDTHF, tvTripLocationEndOBDTHF, tvTripLocationStartOBDTHF,
          tvTripStartTimeOBDTHF, tvTripTimeEndOBDTHF, tvWarningFuelOBDTHF, viewDivider,
          viewLineExpOBDTHF, viewLineFuelOBDTHF, viewLineMileageOBDTHF, viewLineRatingOBDTHF,
          viewLineSpeedOBDTHF, viewLineStartEndOBDTHF, viewLineTripAlertOBDTHF,
          viewLinearIndicatorOBDTHF);
    }
    // Reached only through a break, with id still set to the failing lookup. getResourceName turns
    // the integer id into its full resource name of package, type and entry, for example something
    // like cyvirel.retail:id/viewDivider when the viewDivider lookup failed. The message then
    // names the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind need not catch it, and a layout that
    // lacks a required view fails at the moment of binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
