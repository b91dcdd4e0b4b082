/*
 * Binds the views of one inflated trip statistics screen to typed fields so callers can reach them
 * without their own id lookups. The static bind method walks the expected child ids in a fixed
 * alphabetical order, collects each view, and passes them all to the private constructor. The
 * first id that yields no view ends the walk and raises an exception naming that id. Two entries,
 * clDoNotTrack and includeObdTripDetails, are included layouts and are kept as their own binding
 * objects rather than as raw views. getRoot returns the same root view that bind was given, cast
 * to ConstraintLayout.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cyvirel.retail.R;
import cyvirel.ui.customCalenderView.CustomCalenderView;
import cyvirel.ui.shimmer.ShimmerFrameLayout;

/**
 * Holds only references set once in the constructor and keeps no other state, so each newly
 * inflated copy of the layout needs its own bind call.
 */
public final class NewTripStastisticsDetailBinding implements ViewBinding {
  /**
   * The view passed to bind and returned by getRoot; bind casts it to ConstraintLayout once all
   * lookups succeed, so a root of another type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView6;

  @NonNull
  public final AppCompatImageView calendarDivider;

  @NonNull
  public final CustomCalenderView calendarViewOTDF;

  @NonNull
  public final CardView cardViewTripDetails;

  /**
   * Wraps the included layout found under the clDoNotTrack id, so its inner views are reached
   * through this nested binding rather than through the outer one.
   */
  @NonNull
  public final IncludeDoNotTrackEnabledModeBinding clDoNotTrack;

  @NonNull
  public final ConstraintLayout clToolbarODPF;

  /**
   * The three Group fields are ConstraintLayout helpers: changing a group's visibility changes the
   * visibility of every view it references, so one call can show or hide a set of views together.
   */
  @NonNull
  public final Group groupNoTripList;

  @NonNull
  public final Group groupTripDetail;

  @NonNull
  public final Group groupTripsList;

  /**
   * Same nesting as clDoNotTrack: the view with this id is handed to
   * IncludeObdTripDetailsBinding.bind and only the resulting binding is kept.
   */
  @NonNull
  public final IncludeObdTripDetailsBinding includeObdTripDetails;

  @NonNull
  public final AppCompatImageView ivBackOBDTSDF;

  @NonNull
  public final AppCompatImageView ivNoTripsOTPF;

  @NonNull
  public final AppCompatTextView refreshTripsData;

  @NonNull
  public final RecyclerView rvTripsListOTDF;

  @NonNull
  public final ShimmerFrameLayout shimmerLoadingDataOTDF;

  @NonNull
  public final NestedScrollView svTripStats;

  @NonNull
  public final Toolbar toolbarOBDTSDF;

  @NonNull
  public final AppCompatTextView tvDownloadExpenseNew;

  @NonNull
  public final AppCompatTextView tvNoTripTextOTPF;

  @NonNull
  public final AppCompatTextView tvTripsDescOTDF;

  @NonNull
  public final AppCompatTextView tvTripsTakenOTDF;

  /**
   * Private, so bind is the only way to get an instance; it stores the arguments as given and does
   * no null checks itself, relying on bind having checked every lookup first.
   */
  private NewTripStastisticsDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView6, @NonNull AppCompatImageView calendarDivider,
      @NonNull CustomCalenderView calendarViewOTDF, @NonNull CardView cardViewTripDetails,
      @NonNull IncludeDoNotTrackEnabledModeBinding clDoNotTrack,
      @NonNull ConstraintLayout clToolbarODPF, @NonNull Group groupNoTripList,
      @NonNull Group groupTripDetail, @NonNull Group groupTripsList,
      @NonNull IncludeObdTripDetailsBinding includeObdTripDetails,
      @NonNull AppCompatImageView ivBackOBDTSDF, @NonNull AppCompatImageView ivNoTripsOTPF,
      @NonNull AppCompatTextView refreshTripsData, @NonNull RecyclerView rvTripsListOTDF,
      @NonNull ShimmerFrameLayout shimmerLoadingDataOTDF, @NonNull NestedScrollView svTripStats,
      @NonNull Toolbar toolbarOBDTSDF, @NonNull AppCompatTextView tvDownloadExpenseNew,
      @NonNull AppCompatTextView tvNoTripTextOTPF, @NonNull AppCompatTextView tvTripsDescOTDF,
      @NonNull AppCompatTextView tvTripsTakenOTDF) {
    this.rootView = rootView;
    this.appCompatTextView6 = appCompatTextView6;
    this.calendarDivider = calendarDivider;
    this.calendarViewOTDF = calendarViewOTDF;
    this.cardViewTripDetails = cardViewTripDetails;
    this.clDoNotTrack = clDoNotTrack;
    this.clToolbarODPF = clToolbarODPF;
    this.groupNoTripList = groupNoTripList;
    this.groupTripDetail = groupTripDetail;
    this.groupTripsList = groupTripsList;
    this.includeObdTripDetails = includeObdTripDetails;
    this.ivBackOBDTSDF = ivBackOBDTSDF;
    this.ivNoTripsOTPF = ivNoTripsOTPF;
    this.refreshTripsData = refreshTripsData;
    this.rvTripsListOTDF = rvTripsListOTDF;
    this.shimmerLoadingDataOTDF = shimmerLoadingDataOTDF;
    this.svTripStats = svTripStats;
    this.toolbarOBDTSDF = toolbarOBDTSDF;
    this.tvDownloadExpenseNew = tvDownloadExpenseNew;
    this.tvNoTripTextOTPF = tvNoTripTextOTPF;
    this.tvTripsDescOTDF = tvTripsDescOTDF;
    this.tvTripsTakenOTDF = tvTripsTakenOTDF;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Throws NullPointerException if any required id is absent under rootView. Lookups go through
   * ViewBindings.findChildViewById, which searches the descendants of rootView. Worked case: if
   * both calendarDivider and rvTripsListOTDF are missing, the walk stops at calendarDivider, the
   * second check, and the message names only that one.
   */
  @NonNull
  public static NewTripStastisticsDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the id of the view
    // that was not found.
    int id;
    // Every break missingId jumps past the return to the error path below; reaching the return
    // means all lookups succeeded.
    missingId: {
      id = R.id.appCompatTextView6;
      AppCompatTextView appCompatTextView6 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView6 == null) {
        break missingId;
      }

      id = R.id.calendarDivider;
      AppCompatImageView calendarDivider = ViewBindings.findChildViewById(rootView, id);
      if (calendarDivider == null) {
        break missingId;
      }

      id = R.id.calendarViewOTDF;
      CustomCalenderView calendarViewOTDF = ViewBindings.findChildViewById(rootView, id);
      if (calendarViewOTDF == null) {
        break missingId;
      }

      id = R.id.cardViewTripDetails;
      CardView cardViewTripDetails = ViewBindings.findChildViewById(rootView, id);
      if (cardViewTripDetails == null) {
        break missingId;
      }

      id = R.id.clDoNotTrack;
      // Found as a plain View because only its nested binding is stored; the null check runs
      // before the nested bind, so a missing include is reported under this outer id.
      View clDoNotTrack = ViewBindings.findChildViewById(rootView, id);
      if (clDoNotTrack == null) {
        break missingId;
      }
      IncludeDoNotTrackEnabledModeBinding binding_clDoNotTrack = IncludeDoNotTrackEnabledModeBinding.bind(clDoNotTrack);

      id = R.id.clToolbarODPF;
      ConstraintLayout clToolbarODPF = ViewBindings.findChildViewById(rootView, id);
      if (clToolbarODPF == null) {
        break missingId;
      }

      id = R.id.groupNoTripList;
      Group groupNoTripList = ViewBindings.findChildViewById(rootView, id);
      if (groupNoTripList == null) {
        break missingId;
      }

      id = R.id.groupTripDetail;
      Group groupTripDetail = ViewBindings.findChildViewById(rootView, id);
      if (groupTripDetail == null) {
        break missingId;
      }

      id = R.id.groupTripsList;
      Group groupTripsList = ViewBindings.findChildViewById(rootView, id);
      if (groupTripsList == null) {
        break missingId;
      }

      id = R.id.includeObdTripDetails;
      View includeObdTripDetails = ViewBindings.findChildViewById(rootView, id);
      if (includeObdTripDetails == null) {
        break missingId;
      }
      IncludeObdTripDetailsBinding binding_includeObdTripDetails = IncludeObdTripDetailsBinding.bind(includeObdTripDetails);

      id = R.id.ivBackOBDTSDF;
      AppCompatImageView ivBackOBDTSDF = ViewBindings.findChildViewById(rootView, id);
      if (ivBackOBDTSDF == null) {
        break missingId;
      }

      id = R.id.ivNoTripsOTPF;
      AppCompatImageView ivNoTripsOTPF = ViewBindings.findChildViewById(rootView, id);
      if (ivNoTripsOTPF == null) {
        break missingId;
      }

      id = R.id.refreshTripsData;
      AppCompatTextView refreshTripsData = ViewBindings.findChildViewById(rootView, id);
      if (refreshTripsData == null) {
        break missingId;
      }

      id = R.id.rvTripsListOTDF;
      RecyclerView rvTripsListOTDF = ViewBindings.findChildViewById(rootView, id);
      if (rvTripsListOTDF == null) {
        break missingId;
      }

      id = R.id.shimmerLoadingDataOTDF;
      ShimmerFrameLayout shimmerLoadingDataOTDF = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLoadingDataOTDF == null) {
        break missingId;
      }

      id = R.id.svTripStats;
      NestedScrollView svTripStats = ViewBindings.findChildViewById(rootView, id);
      if (svTripStats == null) {
        break missingId;
      }

      id = R.id.toolbarOBDTSDF;
      Toolbar toolbarOBDTSDF = ViewBindings.findChildViewById(rootView, id);
      if (toolbarOBDTSDF == null) {
        break missingId;
      }

      id = R.id.tvDownloadExpenseNew;
      AppCompatTextView tvDownloadExpenseNew = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadExpenseNew == null) {
        break missingId;
      }

      id = R.id.tvNoTripTextOTPF;
      AppCompatTextView tvNoTripTextOTPF = ViewBindings.findChildViewById(rootView, id);
      if (tvNoTripTextOTPF == null) {
        break missingId;
      }

      id = R.id.tvTripsDescOTDF;
      AppCompatTextView tvTripsDescOTDF = ViewBindings.findChildViewById(rootView, id);
      if (tvTripsDescOTDF == null) {
        break missingId;
      }

      id = R.id.tvTripsTakenOTDF;
      AppCompatTextView tvTripsTakenOTDF = ViewBindings.findChildViewById(rootView, id);
      if (tvTripsTakenOTDF == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order; passing the nested bindings, not
      // the raw include views, is what fills clDoNotTrack and includeObdTripDetails.
      return new NewTripStastisticsDetailBinding((ConstraintLayout) rootView, appCompatTextView6,
          calendarDivider, calendarViewOTDF, cardViewTripDetails, binding_clDoNotTrack,
          clToolbarODPF, groupNoTripList, groupTripDetail, groupTripsList, binding_includeObdTripDetails,
          ivBackOBDTSDF, ivNoTripsOTPF, refreshTripsData, rvTripsListOTDF, shimmerLoadingDataOTDF,
          svTripStats, toolbarOBDTSDF, tvDownloadExpenseNew, tvNoTripTextOTPF, tvTripsDescOTDF,
          tvTripsTakenOTDF);
    }
    // getResourceName turns the numeric id into its full resource name of the form
    // package:id/entry, so the message reads, for example, Missing required view with ID:
    // <package>:id/calendarDivider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
