/*
 * Holds typed references to the views of a layout whose root is a CoordinatorLayout, all gathered
 * in one call to bind from an already inflated root. bind looks up each required child by id in a
 * fixed order, wraps three included sub-layouts in their own binding objects, and passes
 * everything to the private constructor, so a returned instance has no null fields. The first view
 * not found stops the search and is reported by resource name. Nothing is cached, so each bind
 * call searches the tree again.
 */
package cyvirel.retail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;

import cyvirel.retail.R;

public final class FragmentSosBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout clContainerFS;

  @NonNull
  public final CardView cvTopAddressBarSOSF;

  @NonNull
  public final CardView cvTopBackButtonSOSF;

  @NonNull
  public final IncludeSosTrackOrderStripBinding includeSOSTrackOrderStrip;

  @NonNull
  public final IncludeSosBottomSheetBinding includeSosBottomSheet;

  @NonNull
  public final IncludeSosToolbarBinding includedSOSToolbar;

  @NonNull
  public final AppCompatImageView ivGooglePinMAF;

  /**
   * Refers to the same object as the root returned by getRoot, not to a separate child view.
   */
  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final MapView map;

  @NonNull
  public final CardView myLocation;

  @NonNull
  public final CoordinatorLayout sosBottomSheet;

  /**
   * Private so that bind is the only way to build an instance, which means every argument has
   * already been checked for null.
   */
  private FragmentSosBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout clContainerFS, @NonNull CardView cvTopAddressBarSOSF,
      @NonNull CardView cvTopBackButtonSOSF,
      @NonNull IncludeSosTrackOrderStripBinding includeSOSTrackOrderStrip,
      @NonNull IncludeSosBottomSheetBinding includeSosBottomSheet,
      @NonNull IncludeSosToolbarBinding includedSOSToolbar,
      @NonNull AppCompatImageView ivGooglePinMAF, @NonNull CoordinatorLayout mainContent,
      @NonNull MapView map, @NonNull CardView myLocation,
      @NonNull CoordinatorLayout sosBottomSheet) {
    this.rootView = rootView;
    this.clContainerFS = clContainerFS;
    this.cvTopAddressBarSOSF = cvTopAddressBarSOSF;
    this.cvTopBackButtonSOSF = cvTopBackButtonSOSF;
    this.includeSOSTrackOrderStrip = includeSOSTrackOrderStrip;
    this.includeSosBottomSheet = includeSosBottomSheet;
    this.includedSOSToolbar = includedSOSToolbar;
    this.ivGooglePinMAF = ivGooglePinMAF;
    this.mainContent = mainContent;
    this.map = map;
    this.myLocation = myLocation;
    this.sosBottomSheet = sosBottomSheet;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSosBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labelled block and falls through to the exception after
    // it; only a full pass reaches the return statement.
    missingId: {
      id = R.id.cl_container_FS;
      ConstraintLayout clContainerFS = ViewBindings.findChildViewById(rootView, id);
      if (clContainerFS == null) {
        break missingId;
      }

      id = R.id.cv_top_address_bar_SOSF;
      CardView cvTopAddressBarSOSF = ViewBindings.findChildViewById(rootView, id);
      if (cvTopAddressBarSOSF == null) {
        break missingId;
      }

      id = R.id.cv_top_back_button_SOSF;
      CardView cvTopBackButtonSOSF = ViewBindings.findChildViewById(rootView, id);
      if (cvTopBackButtonSOSF == null) {
        break missingId;
      }

      id = R.id.included_SOS_track_order_strip;
      // Each included layout is first found as a plain View and then handed to its own binding
      // class; anything thrown by that nested bind propagates directly and skips the report after
      // this block.
      View includeSOSTrackOrderStrip = ViewBindings.findChildViewById(rootView, id);
      if (includeSOSTrackOrderStrip == null) {
        break missingId;
      }
      IncludeSosTrackOrderStripBinding binding_includeSOSTrackOrderStrip = IncludeSosTrackOrderStripBinding.bind(includeSOSTrackOrderStrip);

      id = R.id.include_sos_bottom_sheet;
      View includeSosBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (includeSosBottomSheet == null) {
        break missingId;
      }
      IncludeSosBottomSheetBinding binding_includeSosBottomSheet = IncludeSosBottomSheetBinding.bind(includeSosBottomSheet);

      id = R.id.included_SOS_toolbar;
      View includedSOSToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includedSOSToolbar == null) {
        break missingId;
      }
      IncludeSosToolbarBinding binding_includedSOSToolbar = IncludeSosToolbarBinding.bind(includedSOSToolbar);

      id = R.id.iv_google_pin_MAF;
      AppCompatImageView ivGooglePinMAF = ViewBindings.findChildViewById(rootView, id);
      if (ivGooglePinMAF == null) {
        break missingId;
      }

      // There is no lookup here because the lookup helper searches below the root, so the root
      // itself is cast; id keeps its previous value, and a root that is not a CoordinatorLayout
      // fails with ClassCastException instead of the missing-view report.
      CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

      id = R.id.map;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.my_location;
      CardView myLocation = ViewBindings.findChildViewById(rootView, id);
      if (myLocation == null) {
        break missingId;
      }

      id = R.id.sos_bottom_sheet;
      CoordinatorLayout sosBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (sosBottomSheet == null) {
        break missingId;
      }

      // The root is cast a second time for the private rootView field, so rootView and mainContent
      // end up as the same instance.
      return new FragmentSosBinding((CoordinatorLayout) rootView, clContainerFS,
          cvTopAddressBarSOSF, cvTopBackButtonSOSF, binding_includeSOSTrackOrderStrip,
          binding_includeSosBottomSheet, binding_includedSOSToolbar, ivGooglePinMAF, mainContent,
          map, myLocation, sosBottomSheet);
    }
    // id still holds the last value assigned before the break. For example, if the map view is
    // absent, the report names R.id.map, and my_location and sos_bottom_sheet are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the name in the package:type/entry form that getResourceName returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
