/*
 * Collects a layout's views into typed fields: a MapView, a MarkerOverlayView, a RecyclerView,
 * text and image views, plain views and an included header. bind takes an inflated root and
 * resolves thirteen child ids in a fixed order. The included header is turned into its own binding
 * object as soon as it is found, and the first missing id aborts with an exception. Every field is
 * filled from a lookup; none is the root itself.
 */
package cyvirel.retail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;
import cyvirel.ui.drawmal.markeroverlay.MarkerOverlayView;

public final class MapViewFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout8;

  /**
   * Holds the binding object made from the included header view, not the view itself.
   */
  @NonNull
  public final CustomActionBarHeaderWithBackBtnBinding incDriverTrackingTB;

  @NonNull
  public final AppCompatImageView ivGarageDTF;

  /**
   * Typed as MaterialTextView, so the view under this id must be that class or a subclass, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final MaterialTextView ivMapTittleDTF;

  @NonNull
  public final AppCompatImageView ivMechanicDriverCallDTF;

  @NonNull
  public final AppCompatImageView ivMechanicDriverMapDTF;

  @NonNull
  public final MarkerOverlayView molDriverTracking;

  /**
   * Binding only locates this MapView and passes it no lifecycle calls. A MapView renders only
   * once calls such as onCreate and onResume are forwarded to it.
   */
  @NonNull
  public final MapView mvDriverTracking;

  @NonNull
  public final RecyclerView rvDriverListDTF;

  @NonNull
  public final MaterialTextView tvGarageAddressDTF;

  @NonNull
  public final MaterialTextView tvGarageNameDTF;

  /**
   * Plain View fields such as this one are checked only for presence, not for class.
   */
  @NonNull
  public final View view5;

  @NonNull
  public final View viewMapDTF;

  private MapViewFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout8,
      @NonNull CustomActionBarHeaderWithBackBtnBinding incDriverTrackingTB,
      @NonNull AppCompatImageView ivGarageDTF, @NonNull MaterialTextView ivMapTittleDTF,
      @NonNull AppCompatImageView ivMechanicDriverCallDTF,
      @NonNull AppCompatImageView ivMechanicDriverMapDTF,
      @NonNull MarkerOverlayView molDriverTracking, @NonNull MapView mvDriverTracking,
      @NonNull RecyclerView rvDriverListDTF, @NonNull MaterialTextView tvGarageAddressDTF,
      @NonNull MaterialTextView tvGarageNameDTF, @NonNull View view5, @NonNull View viewMapDTF) {
    this.rootView = rootView;
    this.constraintLayout8 = constraintLayout8;
    this.incDriverTrackingTB = incDriverTrackingTB;
    this.ivGarageDTF = ivGarageDTF;
    this.ivMapTittleDTF = ivMapTittleDTF;
    this.ivMechanicDriverCallDTF = ivMechanicDriverCallDTF;
    this.ivMechanicDriverMapDTF = ivMechanicDriverMapDTF;
    this.molDriverTracking = molDriverTracking;
    this.mvDriverTracking = mvDriverTracking;
    this.rvDriverListDTF = rvDriverListDTF;
    this.tvGarageAddressDTF = tvGarageAddressDTF;
    this.tvGarageNameDTF = tvGarageNameDTF;
    this.view5 = view5;
    this.viewMapDTF = viewMapDTF;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapViewFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.constraintLayout8;
      ConstraintLayout constraintLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout8 == null) {
        break missingId;
      }

      id = R.id.incDriverTrackingTB;
      // Looked up as a plain View first, so the null check can report the include's id before the
      // nested binding is built.
      View incDriverTrackingTB = ViewBindings.findChildViewById(rootView, id);
      if (incDriverTrackingTB == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups. It is therefore created even
      // when a later view turns out to be missing and this method then throws.
      CustomActionBarHeaderWithBackBtnBinding binding_incDriverTrackingTB = CustomActionBarHeaderWithBackBtnBinding.bind(incDriverTrackingTB);

      id = R.id.ivGarageDTF;
      AppCompatImageView ivGarageDTF = ViewBindings.findChildViewById(rootView, id);
      if (ivGarageDTF == null) {
        break missingId;
      }

      id = R.id.ivMapTittleDTF;
      MaterialTextView ivMapTittleDTF = ViewBindings.findChildViewById(rootView, id);
      if (ivMapTittleDTF == null) {
        break missingId;
      }

      id = R.id.ivMechanicDriverCallDTF;
      AppCompatImageView ivMechanicDriverCallDTF = ViewBindings.findChildViewById(rootView, id);
      if (ivMechanicDriverCallDTF == null) {
        break missingId;
      }

      id = R.id.ivMechanicDriverMapDTF;
      AppCompatImageView ivMechanicDriverMapDTF = ViewBindings.findChildViewById(rootView, id);
      if (ivMechanicDriverMapDTF == null) {
        break missingId;
      }

      id = R.id.molDriverTracking;
      MarkerOverlayView molDriverTracking = ViewBindings.findChildViewById(rootView, id);
      if (molDriverTracking == null) {
        break missingId;
      }

      id = R.id.mvDriverTracking;
      // Assigning to MapView inserts a cast, so a different view class under this id throws
      // ClassCastException rather than yielding null.
      MapView mvDriverTracking = ViewBindings.findChildViewById(rootView, id);
      if (mvDriverTracking == null) {
        break missingId;
      }

      id = R.id.rvDriverListDTF;
      RecyclerView rvDriverListDTF = ViewBindings.findChildViewById(rootView, id);
      if (rvDriverListDTF == null) {
        break missingId;
      }

      id = R.id.tvGarageAddressDTF;
      MaterialTextView tvGarageAddressDTF = ViewBindings.findChildViewById(rootView, id);
      if (tvGarageAddressDTF == null) {
        break missingId;
      }

      id = R.id.tvGarageNameDTF;
      MaterialTextView tvGarageNameDTF = ViewBindings.findChildViewById(rootView, id);
      if (tvGarageNameDTF == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.viewMapDTF;
      View viewMapDTF = ViewBindings.findChildViewById(rootView, id);
      if (viewMapDTF == null) {
        break missingId;
      }

      return new MapViewFragmentBinding((ConstraintLayout) rootView, constraintLayout8,
          binding_incDriverTrackingTB, ivGarageDTF, ivMapTittleDTF, ivMechanicDriverCallDTF,
          ivMechanicDriverMapDTF, molDriverTracking, mvDriverTracking, rvDriverListDTF,
          tvGarageAddressDTF, tvGarageNameDTF, view5, viewMapDTF);
    }
    // For example, if only viewMapDTF is absent, all twelve earlier lookups pass and the message
    // names viewMapDTF, the last id checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
