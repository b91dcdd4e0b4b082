/*
 * Gives typed, non-null access to the views of a layout built around a map card, a scrolling list
 * area, a switch and an included shimmer section. bind looks up eighteen child ids under a given
 * root in a fixed order. One of them, shimmerOBDGF, is wrapped in its own
 * HolderObdBaseShimmerBinding instead of being stored as a raw view. The first missing id ends the
 * lookups and produces a NullPointerException naming that resource; otherwise the private
 * constructor receives every result and getRoot returns the root.
 */
package cyvirel.retail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cyvirel.retail.R;
import cyvirel.ui.CustomMapView;

public final class FragmentGeofenceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardMap;

  /**
   * Typed as CardView regardless of its prefix; whatever view carries this id must be a CardView
   * or the assignment in bind fails.
   */
  @NonNull
  public final CardView clCurrentLocationOBDGFL;

  /**
   * Held as a plain View, so any view class under this id is accepted.
   */
  @NonNull
  public final View divider;

  /**
   * ConstraintLayout Group helpers control the visibility of the views they reference, yet they
   * are looked up and required like ordinary children.
   */
  @NonNull
  public final Group groupAddGeoFenceOBDGF;

  @NonNull
  public final Group groupEditGeoFenceOBDGF;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final AppCompatImageView ivBackToolbarOBDGF;

  @NonNull
  public final AppCompatImageView ivIllustrationOBDGF;

  /**
   * The app's own map view class; bind needs a view of exactly this type under the map id.
   */
  @NonNull
  public final CustomMapView map;

  @NonNull
  public final RecyclerView rvGeoFenceOBDGF;

  @NonNull
  public final SwitchCompat scGeofenceToggle;

  @NonNull
  public final NestedScrollView scrollViewItems;

  /**
   * Holds a nested binding rather than a view; the view found under shimmerOBDGF is its input, and
   * the typed children are reached through it.
   */
  @NonNull
  public final HolderObdBaseShimmerBinding shimmerOBDGF;

  @NonNull
  public final AppCompatTextView tvAddNewGeoFAB;

  @NonNull
  public final AppCompatTextView tvAddedRegions;

  @NonNull
  public final AppCompatTextView tvSubTitleOBDGF;

  @NonNull
  public final AppCompatTextView tvTapToView;

  @NonNull
  public final AppCompatTextView tvTitleToolbarOBDGF;

  /**
   * Private, so instances come only from bind, which has rejected every null before calling this.
   */
  private FragmentGeofenceBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardMap,
      @NonNull CardView clCurrentLocationOBDGFL, @NonNull View divider,
      @NonNull Group groupAddGeoFenceOBDGF, @NonNull Group groupEditGeoFenceOBDGF,
      @NonNull ConstraintLayout header, @NonNull AppCompatImageView ivBackToolbarOBDGF,
      @NonNull AppCompatImageView ivIllustrationOBDGF, @NonNull CustomMapView map,
      @NonNull RecyclerView rvGeoFenceOBDGF, @NonNull SwitchCompat scGeofenceToggle,
      @NonNull NestedScrollView scrollViewItems, @NonNull HolderObdBaseShimmerBinding shimmerOBDGF,
      @NonNull AppCompatTextView tvAddNewGeoFAB, @NonNull AppCompatTextView tvAddedRegions,
      @NonNull AppCompatTextView tvSubTitleOBDGF, @NonNull AppCompatTextView tvTapToView,
      @NonNull AppCompatTextView tvTitleToolbarOBDGF) {
    this.rootView = rootView;
    this.cardMap = cardMap;
    this.clCurrentLocationOBDGFL = clCurrentLocationOBDGFL;
    this.divider = divider;
    this.groupAddGeoFenceOBDGF = groupAddGeoFenceOBDGF;
    this.groupEditGeoFenceOBDGF = groupEditGeoFenceOBDGF;
    this.header = header;
    this.ivBackToolbarOBDGF = ivBackToolbarOBDGF;
    this.ivIllustrationOBDGF = ivIllustrationOBDGF;
    this.map = map;
    this.rvGeoFenceOBDGF = rvGeoFenceOBDGF;
    this.scGeofenceToggle = scGeofenceToggle;
    this.scrollViewItems = scrollViewItems;
    this.shimmerOBDGF = shimmerOBDGF;
    this.tvAddNewGeoFAB = tvAddNewGeoFAB;
    this.tvAddedRegions = tvAddedRegions;
    this.tvSubTitleOBDGF = tvSubTitleOBDGF;
    this.tvTapToView = tvTapToView;
    this.tvTitleToolbarOBDGF = tvTitleToolbarOBDGF;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object that was passed to bind.
    return rootView;
  }

  /**
   * The caller must pass the inflated layout's root; any missing id or wrong view type aborts with
   * an exception, and no partial binding is returned.
   */
  @NonNull
  public static FragmentGeofenceBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup so the throw after the block can name the view that was missing.
    int id;
    // Any null lookup breaks out to the shared throw; the return inside is reached only when all
    // eighteen lookups succeed.
    missingId: {
      id = R.id.cardMap;
      CardView cardMap = ViewBindings.findChildViewById(rootView, id);
      if (cardMap == null) {
        break missingId;
      }

      id = R.id.clCurrentLocationOBDGFL;
      CardView clCurrentLocationOBDGFL = ViewBindings.findChildViewById(rootView, id);
      if (clCurrentLocationOBDGFL == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.groupAddGeoFenceOBDGF;
      Group groupAddGeoFenceOBDGF = ViewBindings.findChildViewById(rootView, id);
      if (groupAddGeoFenceOBDGF == null) {
        break missingId;
      }

      id = R.id.groupEditGeoFenceOBDGF;
      Group groupEditGeoFenceOBDGF = ViewBindings.findChildViewById(rootView, id);
      if (groupEditGeoFenceOBDGF == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.ivBackToolbarOBDGF;
      AppCompatImageView ivBackToolbarOBDGF = ViewBindings.findChildViewById(rootView, id);
      if (ivBackToolbarOBDGF == null) {
        break missingId;
      }

      id = R.id.ivIllustrationOBDGF;
      AppCompatImageView ivIllustrationOBDGF = ViewBindings.findChildViewById(rootView, id);
      if (ivIllustrationOBDGF == null) {
        break missingId;
      }

      id = R.id.map;
      CustomMapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.rvGeoFenceOBDGF;
      RecyclerView rvGeoFenceOBDGF = ViewBindings.findChildViewById(rootView, id);
      if (rvGeoFenceOBDGF == null) {
        break missingId;
      }

      id = R.id.scGeofenceToggle;
      SwitchCompat scGeofenceToggle = ViewBindings.findChildViewById(rootView, id);
      if (scGeofenceToggle == null) {
        break missingId;
      }

      id = R.id.scrollViewItems;
      NestedScrollView scrollViewItems = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewItems == null) {
        break missingId;
      }

      id = R.id.shimmerOBDGF;
      // Looked up as a plain View because only the included layout's root is needed at this point.
      View shimmerOBDGF = ViewBindings.findChildViewById(rootView, id);
      if (shimmerOBDGF == null) {
        break missingId;
      }
      // The nested bind runs before the remaining ids are checked, so it happens even when a later
      // lookup then fails. Its result, not the raw view, goes to the constructor.
      HolderObdBaseShimmerBinding binding_shimmerOBDGF = HolderObdBaseShimmerBinding.bind(shimmerOBDGF);

      id = R.id.tvAddNewGeoFAB;
      AppCompatTextView tvAddNewGeoFAB = ViewBindings.findChildViewById(rootView, id);
      if (tvAddNewGeoFAB == null) {
        break missingId;
      }

      id = R.id.tvAddedRegions;
      AppCompatTextView tvAddedRegions = ViewBindings.findChildViewById(rootView, id);
      if (tvAddedRegions == null) {
        break missingId;
      }

      id = R.id.tvSubTitleOBDGF;
      AppCompatTextView tvSubTitleOBDGF = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitleOBDGF == null) {
        break missingId;
      }

      id = R.id.tvTapToView;
      AppCompatTextView tvTapToView = ViewBindings.findChildViewById(rootView, id);
      if (tvTapToView == null) {
        break missingId;
      }

      id = R.id.tvTitleToolbarOBDGF;
      AppCompatTextView tvTitleToolbarOBDGF = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleToolbarOBDGF == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout and throws ClassCastException otherwise,
      // after all children have already been found.
      return new FragmentGeofenceBinding((ConstraintLayout) rootView, cardMap, clCurrentLocationOBDGFL, divider, groupAddGeoFenceOBDGF, groupEditGeoFenceOBDGF, header, ivBackToolbarOBDGF, ivIllustrationOBDGF, map, rvGeoFenceOBDGF, scGeofenceToggle, scrollViewItems, binding_shimmerOBDGF, tvAddNewGeoFAB, tvAddedRegions, tvSubTitleOBDGF, tvTapToView, tvTitleToolbarOBDGF);
    }
    // Converts the last recorded id into its package:type/name form, only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
