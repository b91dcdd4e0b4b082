/*
 * Gathers the views of the geofence radius screen into one object, starting from a root that has
 * already been inflated. bind looks up each required child by id in a fixed order and passes the
 * found views to the private constructor. Two of the lookups find the roots of included layouts,
 * and these are wrapped in their own binding classes, so the nested bindings are stored rather
 * than the raw views. If any lookup returns null, the failing id is reported by its resource name
 * in a NullPointerException, so a caller gets either a fully populated binding or none.
 */
package cyvirel.retail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;
import cyvirel.ui.CustomMapView;
import cyvirel.ui.indicator.seekbar.IndicatorSeekBar;
import cyvirel.ui.indicator.seekbar.IndicatorStayLayout;

public final class FragmentGeofenceSetRadiusBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, and the cast in bind is what gives it the
   * ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardMap;

  @NonNull
  public final CardView clCurrentLocationOBDGFSRF;

  @NonNull
  public final View divider;

  /**
   * This is a binding for an included layout, built from the included root view that bind finds,
   * so that layout's inner views are reached through this object.
   */
  @NonNull
  public final IncludeGeofenceRadiusSliderBinding dummyItem4;

  @NonNull
  public final ConstraintLayout header;

  /**
   * This is also a nested binding for an included layout and is built the same way as dummyItem4.
   */
  @NonNull
  public final IncludeGeofencePageToolbarBinding incToolBar;

  @NonNull
  public final AppCompatImageView ivMechanicMapMV;

  @NonNull
  public final CustomMapView map;

  @NonNull
  public final NestedScrollView scrollViewItems;

  @NonNull
  public final IndicatorSeekBar seekBarOBDView;

  @NonNull
  public final IndicatorStayLayout seekBarStayOBDGAA;

  @NonNull
  public final AppCompatTextView tvCreateOBDGRF;

  @NonNull
  public final MaterialTextView tvRadiusMetresOBDGFRF;

  @NonNull
  public final MaterialTextView tvRadiusValueOBDGFRF;

  private FragmentGeofenceSetRadiusBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardMap, @NonNull CardView clCurrentLocationOBDGFSRF,
      @NonNull View divider, @NonNull IncludeGeofenceRadiusSliderBinding dummyItem4,
      @NonNull ConstraintLayout header, @NonNull IncludeGeofencePageToolbarBinding incToolBar,
      @NonNull AppCompatImageView ivMechanicMapMV, @NonNull CustomMapView map,
      @NonNull NestedScrollView scrollViewItems, @NonNull IndicatorSeekBar seekBarOBDView,
      @NonNull IndicatorStayLayout seekBarStayOBDGAA, @NonNull AppCompatTextView tvCreateOBDGRF,
      @NonNull MaterialTextView tvRadiusMetresOBDGFRF,
      @NonNull MaterialTextView tvRadiusValueOBDGFRF) {
    this.rootView = rootView;
    this.cardMap = cardMap;
    this.clCurrentLocationOBDGFSRF = clCurrentLocationOBDGFSRF;
    this.divider = divider;
    this.dummyItem4 = dummyItem4;
    this.header = header;
    this.incToolBar = incToolBar;
    this.ivMechanicMapMV = ivMechanicMapMV;
    this.map = map;
    this.scrollViewItems = scrollViewItems;
    this.seekBarOBDView = seekBarOBDView;
    this.seekBarStayOBDGAA = seekBarStayOBDGAA;
    this.tvCreateOBDGRF = tvCreateOBDGRF;
    this.tvRadiusMetresOBDGFRF = tvRadiusMetresOBDGFRF;
    this.tvRadiusValueOBDGFRF = tvRadiusValueOBDGFRF;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * ViewBindings.findChildViewById searches the views below rootView, not rootView itself, and
   * returns null when nothing under it has the id.
   */
  @NonNull
  public static FragmentGeofenceSetRadiusBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Any failed lookup leaves this labeled block through a break and goes straight to the error
    // path. Reaching the return inside means all fourteen lookups succeeded.
    missingId: {
      id = R.id.cardMap;
      CardView cardMap = ViewBindings.findChildViewById(rootView, id);
      if (cardMap == null) {
        break missingId;
      }

      id = R.id.clCurrentLocationOBDGFSRF;
      CardView clCurrentLocationOBDGFSRF = ViewBindings.findChildViewById(rootView, id);
      if (clCurrentLocationOBDGFSRF == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.dummyItem4;
      View dummyItem4 = ViewBindings.findChildViewById(rootView, id);
      if (dummyItem4 == null) {
        break missingId;
      }
      // The included root is bound before the next id is assigned, so if this nested bind throws,
      // its exception comes out here and not through the missing-id path.
      IncludeGeofenceRadiusSliderBinding binddummyItem4 = IncludeGeofenceRadiusSliderBinding.bind(dummyItem4);

      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.incToolBar;
      View incToolBar = ViewBindings.findChildViewById(rootView, id);
      if (incToolBar == null) {
        break missingId;
      }
      IncludeGeofencePageToolbarBinding bindincToolBar = IncludeGeofencePageToolbarBinding.bind(incToolBar);

      id = R.id.ivMechanicMapMV;
      AppCompatImageView ivMechanicMapMV = ViewBindings.findChildViewById(rootView, id);
      if (ivMechanicMapMV == null) {
        break missingId;
      }

      id = R.id.map;
      CustomMapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.scrollViewItems;
      NestedScrollView scrollViewItems = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewItems == null) {
        break missingId;
      }

      // The resource id is spelled seek_bar_OBDView while the field is seekBarOBDView, so an error
      // from this lookup names seek_bar_OBDView.
      id = R.id.seek_bar_OBDView;
      IndicatorSeekBar seekBarOBDView = ViewBindings.findChildViewById(rootView, id);
      if (seekBarOBDView == null) {
        break missingId;
      }

      id = R.id.seekBarStayOBDGAA;
      IndicatorStayLayout seekBarStayOBDGAA = ViewBindings.findChildViewById(rootView, id);
      if (seekBarStayOBDGAA == null) {
        break missingId;
      }

      id = R.id.tvCreateOBDGRF;
      AppCompatTextView tvCreateOBDGRF = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateOBDGRF == null) {
        break missingId;
      }

      id = R.id.tvRadiusMetresOBDGFRF;
      MaterialTextView tvRadiusMetresOBDGFRF = ViewBindings.findChildViewById(rootView, id);
      if (tvRadiusMetresOBDGFRF == null) {
        break missingId;
      }

      id = R.id.tvRadiusValueOBDGFRF;
      MaterialTextView tvRadiusValueOBDGFRF = ViewBindings.findChildViewById(rootView, id);
      if (tvRadiusValueOBDGFRF == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, the cast throws ClassCastException, and that
      // happens only after every lookup has succeeded.
      return new FragmentGeofenceSetRadiusBinding((ConstraintLayout) rootView, cardMap,
          clCurrentLocationOBDGFSRF, divider, binddummyItem4, header, bindincToolBar,
          ivMechanicMapMV, map, scrollViewItems, seekBarOBDView, seekBarStayOBDGAA, tvCreateOBDGRF,
          tvRadiusMetresOBDGFRF, tvRadiusValueOBDGFRF);
    }
    // This line is reached only through a break, and id still holds the lookup that failed. For
    // example, if cardMap is found but clCurrentLocationOBDGFSRF is not, id is
    // R.id.clCurrentLocationOBDGFSRF and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
