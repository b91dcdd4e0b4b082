/*
 * Resolves the trip history screen's views from an inflated layout whose root is a
 * CoordinatorLayout, and keeps each one as a final field so callers reach the map, toolbar,
 * spinner, warning views and speed-range texts directly. bind is the only factory. It searches
 * beneath the root for every required ID in a fixed order, converts the includeObdTripHistoryNw
 * include into its own nested binding, and passes everything to the private constructor. The
 * lookup stops at the first ID not found and throws a NullPointerException naming it. The class
 * only holds references; it starts no map, fills no spinner and sets no text.
 */
package cyvirel.retail.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;

public final class FragmentObdTripHistoryBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot; bind casts the passed view to CoordinatorLayout only after
   * all children have been found.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Required like every other field even though its name carries only a number; if the layout
   * drops this ID, bind fails.
   */
  @NonNull
  public final AppCompatImageView appCompatImageView6;

  /**
   * A second CoordinatorLayout nested under the root; findChildViewById searches only below the
   * root, so this lookup can never return the root itself.
   */
  @NonNull
  public final CoordinatorLayout clBottomViewOBDTHF;

  @NonNull
  public final ConstraintLayout clSelectMapOBDTHF;

  @NonNull
  public final ConstraintLayout clWarningOBDTHF;

  @NonNull
  public final CardView cvSpeedDrivingMapOBDTHF;

  /**
   * A ConstraintLayout Group changes the visibility of the views it references, but it is still a
   * child view with an ID, so a missing Group fails bind just like a missing widget.
   */
  @NonNull
  public final Group groupDrivingMapOBDTHF;

  @NonNull
  public final HorizontalScrollView hsv;

  /**
   * Stores the binding returned by IncludeObdTripHistoryNwBinding.bind rather than the raw
   * included view, so the include's children are reached through this object.
   */
  @NonNull
  public final IncludeObdTripHistoryNwBinding includeObdTripHistoryNw;

  @NonNull
  public final AppCompatImageView ivBackToolbarOBDTHF;

  @NonNull
  public final AppCompatImageView ivShareTrip;

  @NonNull
  public final ImageView ivWarningOBDTHF;

  /**
   * The binding keeps only the reference; none of the lifecycle calls that a Google Maps MapView
   * expects are forwarded from this class.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final AppCompatSpinner spSpeedDrivingMapOBDTHF;

  @NonNull
  public final Toolbar toolbarOBDTHF;

  /**
   * First of five numbered speed-range texts; each is its own required field, so a sixth would
   * need a new field, a new lookup and a new constructor argument.
   */
  @NonNull
  public final MaterialTextView tvSpeedRange1OBDTHF;

  @NonNull
  public final MaterialTextView tvSpeedRange2OBDTHF;

  @NonNull
  public final MaterialTextView tvSpeedRange3OBDTHF;

  @NonNull
  public final MaterialTextView tvSpeedRange4OBDTHF;

  @NonNull
  public final MaterialTextView tvSpeedRange5OBDTHF;

  @NonNull
  public final AppCompatTextView tvTitleToolbarOBDTHF;

  @NonNull
  public final MaterialTextView tvWarningDescOBDTHF;

  @NonNull
  public final MaterialTextView tvWarningOBDTHF;

  /**
   * First of five numbered ConstraintLayout containers, each looked up and required on its own.
   */
  @NonNull
  public final ConstraintLayout view1OBDTHF;

  @NonNull
  public final ConstraintLayout view2OBDTHF;

  @NonNull
  public final ConstraintLayout view3OBDTHF;

  @NonNull
  public final ConstraintLayout view4OBDTHF;

  @NonNull
  public final ConstraintLayout view5OBDTHF;

  /**
   * Declared as plain View, so whatever view class the layout puts at this ID satisfies the lookup
   * without a narrower cast.
   */
  @NonNull
  public final View viewLine1OBDTHF;

  @NonNull
  public final View viewLine2OBDTHF;

  @NonNull
  public final View viewLine3OBDTHF;

  @NonNull
  public final View viewLine4OBDTHF;

  @NonNull
  public final View viewLine5OBDTHF;

  /**
   * Private, so instances come only from bind. Several parameters share a type, such as the five
   * ConstraintLayout views and the five line views, so swapping two arguments would still compile
   * yet store the wrong views.
   */
  private FragmentObdTripHistoryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatImageView appCompatImageView6,
      @NonNull CoordinatorLayout clBottomViewOBDTHF,
      @NonNull ConstraintLayout clSelectMapOBDTHF, @NonNull ConstraintLayout clWarningOBDTHF,
      @NonNull CardView cvSpeedDrivingMapOBDTHF, @NonNull Group groupDrivingMapOBDTHF,
      @NonNull HorizontalScrollView hsv,
      @NonNull IncludeObdTripHistoryNwBinding includeObdTripHistoryNw,
      @NonNull AppCompatImageView ivBackToolbarOBDTHF, @NonNull AppCompatImageView ivShareTrip,
      @NonNull ImageView ivWarningOBDTHF, @NonNull MapView map,
      @NonNull AppCompatSpinner spSpeedDrivingMapOBDTHF, @NonNull Toolbar toolbarOBDTHF,
      @NonNull MaterialTextView tvSpeedRange1OBDTHF,
      @NonNull MaterialTextView tvSpeedRange2OBDTHF,
      @NonNull MaterialTextView tvSpeedRange3OBDTHF,
      @NonNull MaterialTextView tvSpeedRange4OBDTHF,
      @NonNull MaterialTextView tvSpeedRange5OBDTHF,
      @NonNull AppCompatTextView tvTitleToolbarOBDTHF,
      @NonNull MaterialTextView tvWarningDescOBDTHF, @NonNull MaterialTextView tvWarningOBDTHF,
      @NonNull ConstraintLayout view1OBDTHF, @NonNull ConstraintLayout view2OBDTHF,
      @NonNull ConstraintLayout view3OBDTHF, @NonNull ConstraintLayout view4OBDTHF,
      @NonNull ConstraintLayout view5OBDTHF, @NonNull View viewLine1OBDTHF,
      @NonNull View viewLine2OBDTHF, @NonNull View viewLine3OBDTHF,
      @NonNull View viewLine4OBDTHF, @NonNull View viewLine5OBDTHF) {
    this.rootView = rootView;
    this.appCompatImageView6 = appCompatImageView6;
    this.clBottomViewOBDTHF = clBottomViewOBDTHF;
    this.clSelectMapOBDTHF = clSelectMapOBDTHF;
    this.clWarningOBDTHF = clWarningOBDTHF;
    this.cvSpeedDrivingMapOBDTHF = cvSpeedDrivingMapOBDTHF;
    this.groupDrivingMapOBDTHF = groupDrivingMapOBDTHF;
    this.hsv = hsv;
    this.includeObdTripHistoryNw = includeObdTripHistoryNw;
    this.ivBackToolbarOBDTHF = ivBackToolbarOBDTHF;
    this.ivShareTrip = ivShareTrip;
    this.ivWarningOBDTHF = ivWarningOBDTHF;
    this.map = map;
    this.spSpeedDrivingMapOBDTHF = spSpeedDrivingMapOBDTHF;
    this.toolbarOBDTHF = toolbarOBDTHF;
    this.tvSpeedRange1OBDTHF = tvSpeedRange1OBDTHF;
    this.tvSpeedRange2OBDTHF = tvSpeedRange2OBDTHF;
    this.tvSpeedRange3OBDTHF = tvSpeedRange3OBDTHF;
    this.tvSpeedRange4OBDTHF = tvSpeedRange4OBDTHF;
    this.tvSpeedRange5OBDTHF = tvSpeedRange5OBDTHF;
    this.tvTitleToolbarOBDTHF = tvTitleToolbarOBDTHF;
    this.tvWarningDescOBDTHF = tvWarningDescOBDTHF;
    this.tvWarningOBDTHF = tvWarningOBDTHF;
    this.view1OBDTHF = view1OBDTHF;
    this.view2OBDTHF = view2OBDTHF;
    this.view3OBDTHF = view3OBDTHF;
    this.view4OBDTHF = view4OBDTHF;
    this.view5OBDTHF = view5OBDTHF;
    this.viewLine1OBDTHF = viewLine1OBDTHF;
    this.viewLine2OBDTHF = viewLine2OBDTHF;
    this.viewLine3OBDTHF = viewLine3OBDTHF;
    this.viewLine4OBDTHF = viewLine4OBDTHF;
    this.viewLine5OBDTHF = viewLine5OBDTHF;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentObdTripHistoryBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so after a break it still names the view that was absent.
    int id;
    // Each failed lookup leaves this labelled block, skipping the constructor call and reaching
    // the throw below; lookups after the failing one never run.
    missingId: {
      id = R.id.appCompatImageView6;
      // findChildViewById is generic, so its result is cast to the declared local type; a view of
      // a different class at this ID would throw ClassCastException here instead of the missing-ID
      // exception.
      AppCompatImageView appCompatImageView6 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView6 == null) {
        break missingId;
      }

      id = R.id.clBottomViewOBDTHF;
      CoordinatorLayout clBottomViewOBDTHF = ViewBindings.findChildViewById(rootView, id);
      if (clBottomViewOBDTHF == null) {
        break missingId;
      }

      id = R.id.clSelectMapOBDTHF;
      ConstraintLayout clSelectMapOBDTHF = ViewBindings.findChildViewById(rootView, id);
      if (clSelectMapOBDTHF == null) {
        break missingId;
      }

      id = R.id.clWarningOBDTHF;
      ConstraintLayout clWarningOBDTHF = ViewBindings.findChildViewById(rootView, id);
      if (clWarningOBDTHF == null) {
        break missingId;
      }

      id = R.id.cvSpeedDrivingMapOBDTHF;
      CardView cvSpeedDrivingMapOBDTHF = ViewBindings.findChildViewById(rootView, id);
      if (cvSpeedDrivingMapOBDTHF == null) {
        break missingId;
      }

      id = R.id.groupDrivingMapOBDTHF;
      Group groupDrivingMapOBDTHF = ViewBindings.findChildViewById(rootView, id);
      if (groupDrivingMapOBDTHF == null) {
        break missingId;
      }

      id = R.id.hsv;
      HorizontalScrollView hsv = ViewBindings.findChildViewById(rootView, id);
      if (hsv == null) {
        break missingId;
      }

      id = R.id.includeObdTripHistoryNw;
      // Fetched as a plain View because only its nested binding is kept; that binding is built
      // immediately, before the remaining lookups.
      View includeObdTripHistoryNw = ViewBindings.findChildViewById(rootView, id);
      if (includeObdTripHistoryNw == null) {
        break missingId;
      }
      // If any later ID is missing, this nested binding is built and then dropped along with
      // everything else.
      IncludeObdTripHistoryNwBinding binding_includeObdTripHistoryNw = IncludeObdTripHistoryNwBinding.bind(includeObdTripHistoryNw);

      id = R.id.ivBackToolbarOBDTHF;
      AppCompatImageView ivBackToolbarOBDTHF = ViewBindings.findChildViewById(rootView, id);
      if (ivBackToolbarOBDTHF == null) {
        break missingId;
      }

      id = R.id.ivShareTrip;
      AppCompatImageView ivShareTrip = ViewBindings.findChildViewById(rootView, id);
      if (ivShareTrip == null) {
        break missingId;
      }

      id = R.id.ivWarningOBDTHF;
      ImageView ivWarningOBDTHF = ViewBindings.findChildViewById(rootView, id);
      if (ivWarningOBDTHF == null) {
        break missingId;
      }

      id = R.id.map;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.spSpeedDrivingMapOBDTHF;
      AppCompatSpinner spSpeedDrivingMapOBDTHF = ViewBindings.findChildViewById(rootView, id);
      if (spSpeedDrivingMapOBDTHF == null) {
        break missingId;
      }

      id = R.id.toolbarOBDTHF;
      Toolbar toolbarOBDTHF = ViewBindings.findChildViewById(rootView, id);
      if (toolbarOBDTHF == null) {
        break missingId;
      }

      id = R.id.tvSpeedRange1OBDTHF;
      MaterialTextView tvSpeedRange1OBDTHF = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedRange1OBDTHF == null) {
        break missingId;
      }

      id = R.id.tvSpeedRange2OBDTHF;
      MaterialTextView tvSpeedRange2OBDTHF = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedRange2OBDTHF == null) {
        break missingId;
      }

      id = R.id.tvSpeedRange3OBDTHF;
      MaterialTextView tvSpeedRange3OBDTHF = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedRange3OBDTHF == null) {
        break missingId;
      }

      id = R.id.tvSpeedRange4OBDTHF;
      MaterialTextView tvSpeedRange4OBDTHF = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedRange4OBDTHF == null) {
        break missingId;
      }

      id = R.id.tvSpeedRange5OBDTHF;
      MaterialTextView tvSpeedRange5OBDTHF = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedRange5OBDTHF == null) {
        break missingId;
      }

      id = R.id.tvTitleToolbarOBDTHF;
      AppCompatTextView tvTitleToolbarOBDTHF = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleToolbarOBDTHF == null) {
        break missingId;
      }

      id = R.id.tvWarningDescOBDTHF;
      MaterialTextView tvWarningDescOBDTHF = ViewBindings.findChildViewById(rootView, id);
      if (tvWarningDescOBDTHF == null) {
        break missingId;
      }

      id = R.id.tvWarningOBDTHF;
      MaterialTextView tvWarningOBDTHF = ViewBindings.findChildViewById(rootView, id);
      if (tvWarningOBDTHF == null) {
        break missingId;
      }

      id = R.id.view1OBDTHF;
      ConstraintLayout view1OBDTHF = ViewBindings.findChildViewById(rootView, id);
      if (view1OBDTHF == null) {
        break missingId;
      }

      id = R.id.view2OBDTHF;
      ConstraintLayout view2OBDTHF = ViewBindings.findChildViewById(rootView, id);
      if (view2OBDTHF == null) {
        break missingId;
      }

      id = R.id.view3OBDTHF;
      ConstraintLayout view3OBDTHF = ViewBindings.findChildViewById(rootView, id);
      if (view3OBDTHF == null) {
        break missingId;
      }

      id = R.id.view4OBDTHF;
      ConstraintLayout view4OBDTHF = ViewBindings.findChildViewById(rootView, id);
      if (view4OBDTHF == null) {
        break missingId;
      }

      id = R.id.view5OBDTHF;
      ConstraintLayout view5OBDTHF = ViewBindings.findChildViewById(rootView, id);
      if (view5OBDTHF == null) {
        break missingId;
      }

      id = R.id.viewLine1OBDTHF;
      View viewLine1OBDTHF = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1OBDTHF == null) {
        break missingId;
      }

      id = R.id.viewLine2OBDTHF;
      View viewLine2OBDTHF = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2OBDTHF == null) {
        break missingId;
      }

      id = R.id.viewLine3OBDTHF;
      View viewLine3OBDTHF = ViewBindings.findChildViewById(rootView, id);
      if (viewLine3OBDTHF == null) {
        break missingId;
      }

      id = R.id.viewLine4OBDTHF;
      View viewLine4OBDTHF = ViewBindings.findChildViewById(rootView, id);
      if (viewLine4OBDTHF == null) {
        break missingId;
      }

      id = R.id.viewLine5OBDTHF;
      View viewLine5OBDTHF = ViewBindings.findChildViewById(rootView, id);
      if (viewLine5OBDTHF == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded; the arguments must follow the
      // constructor's parameter order exactly.
      return new FragmentObdTripHistoryBinding((CoordinatorLayout) rootView, appCompatImageView6,
          clBottomViewOBDTHF, clSelectMapOBDTHF, clWarningOBDTHF, cvSpeedDrivingMapOBDTHF,
          groupDrivingMapOBDTHF, hsv, binding_includeObdTripHistoryNw, ivBackToolbarOBDTHF,
          ivShareTrip, ivWarningOBDTHF, map, spSpeedDrivingMapOBDTHF, toolbarOBDTHF,
          tvSpeedRange1OBDTHF, tvSpeedRange2OBDTHF, tvSpeedRange3OBDTHF, tvSpeedRange4OBDTHF,
          tvSpeedRange5OBDTHF, tvTitleToolbarOBDTHF, tvWarningDescOBDTHF, tvWarningOBDTHF,
          view1OBDTHF, view2OBDTHF, view3OBDTHF, view4OBDTHF, view5OBDTHF, viewLine1OBDTHF,
          viewLine2OBDTHF, viewLine3OBDTHF, viewLine4OBDTHF, viewLine5OBDTHF);
    }
    // For example, if tvSpeedRange3OBDTHF is absent, the first two range texts were found, id
    // equals R.id.tvSpeedRange3OBDTHF, and the message names that entry; getResourceName itself
    // throws Resources.NotFoundException for an ID the resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
