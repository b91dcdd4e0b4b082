/*
 * Holds typed references to the views of the car_listing_design_new layout, whose root is a
 * ConstraintLayout. inflate builds the layout and passes the root to bind. bind looks each child
 * up by id and stops at the first missing one, throwing a NullPointerException that names it.
 * Otherwise it hands all views to the private constructor. relLayoutService is not looked up: it
 * is the root itself, so it, rootView and getRoot refer to one view.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;

public final class CarListingDesignNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by R.id.cl_car_item_c_s_d_f; field names here drop the underscores of their ids, so
   * search layouts by the underscored id.
   */
  @NonNull
  public final ConstraintLayout clCarItemCSDF;

  @NonNull
  public final ConstraintLayout clServiceActivatedCSDF;

  @NonNull
  public final AppCompatImageView ivCarImageCSDF;

  @NonNull
  public final AppCompatImageView ivDeleteCarCSDF;

  @NonNull
  public final AppCompatImageView ivForwardArrow;

  /**
   * Not a child: bind assigns it the root cast to ConstraintLayout, so it equals rootView.
   */
  @NonNull
  public final ConstraintLayout relLayoutService;

  /**
   * Typed only as View, so a view of any class under R.id.separator satisfies the lookup.
   */
  @NonNull
  public final View separator;

  /**
   * Looked up by R.id.tv_a_m_c_c_s_d_f.
   */
  @NonNull
  public final MaterialTextView tvAMCCSDF;

  @NonNull
  public final MaterialTextView tvCarNameCSDF;

  @NonNull
  public final MaterialTextView tvCarRegNumberCSDF;

  @NonNull
  public final MaterialTextView tvFastagCSDF;

  @NonNull
  public final MaterialTextView tvFuelTypeCSDF;

  @NonNull
  public final MaterialTextView tvManageCarCSDF;

  @NonNull
  public final MaterialTextView tvOBDCSDF;

  @NonNull
  public final MaterialTextView tvWarrantyCSDF;

  /**
   * Private; bind is the only caller, and it passes the same object as rootView and
   * relLayoutService.
   */
  private CarListingDesignNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCarItemCSDF, @NonNull ConstraintLayout clServiceActivatedCSDF,
      @NonNull AppCompatImageView ivCarImageCSDF, @NonNull AppCompatImageView ivDeleteCarCSDF,
      @NonNull AppCompatImageView ivForwardArrow, @NonNull ConstraintLayout relLayoutService,
      @NonNull View separator, @NonNull MaterialTextView tvAMCCSDF,
      @NonNull MaterialTextView tvCarNameCSDF, @NonNull MaterialTextView tvCarRegNumberCSDF,
      @NonNull MaterialTextView tvFastagCSDF, @NonNull MaterialTextView tvFuelTypeCSDF,
      @NonNull MaterialTextView tvManageCarCSDF, @NonNull MaterialTextView tvOBDCSDF,
      @NonNull MaterialTextView tvWarrantyCSDF) {
    this.rootView = rootView;
    this.clCarItemCSDF = clCarItemCSDF;
    this.clServiceActivatedCSDF = clServiceActivatedCSDF;
    this.ivCarImageCSDF = ivCarImageCSDF;
    this.ivDeleteCarCSDF = ivDeleteCarCSDF;
    this.ivForwardArrow = ivForwardArrow;
    this.relLayoutService = relLayoutService;
    this.separator = separator;
    this.tvAMCCSDF = tvAMCCSDF;
    this.tvCarNameCSDF = tvCarNameCSDF;
    this.tvCarRegNumberCSDF = tvCarRegNumberCSDF;
    this.tvFastagCSDF = tvFastagCSDF;
    this.tvFuelTypeCSDF = tvFuelTypeCSDF;
    this.tvManageCarCSDF = tvManageCarCSDF;
    this.tvOBDCSDF = tvOBDCSDF;
    this.tvWarrantyCSDF = tvWarrantyCSDF;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups search rootView's descendants in the order written, and the first null stops the rest.
   * With both ivDeleteCar_c_s_d_f and separator absent, the message names ivDeleteCar_c_s_d_f.
   */
  @NonNull
  public static CarListingDesignNewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.cl_car_item_c_s_d_f;
      ConstraintLayout clCarItemCSDF = ViewBindings.findChildViewById(rootView, id);
      if (clCarItemCSDF == null) {
        break missingId;
      }

      id = R.id.cl_service_activated_c_s_d_f;
      ConstraintLayout clServiceActivatedCSDF = ViewBindings.findChildViewById(rootView, id);
      if (clServiceActivatedCSDF == null) {
        break missingId;
      }

      id = R.id.ivCarImage_c_s_d_f;
      AppCompatImageView ivCarImageCSDF = ViewBindings.findChildViewById(rootView, id);
      if (ivCarImageCSDF == null) {
        break missingId;
      }

      id = R.id.ivDeleteCar_c_s_d_f;
      AppCompatImageView ivDeleteCarCSDF = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteCarCSDF == null) {
        break missingId;
      }

      id = R.id.iv_forward_arrow;
      AppCompatImageView ivForwardArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivForwardArrow == null) {
        break missingId;
      }

      // Assigned between lookups without touching id, so a later failure still reports its own id;
      // the cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout relLayoutService = (ConstraintLayout) rootView;

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tv_a_m_c_c_s_d_f;
      MaterialTextView tvAMCCSDF = ViewBindings.findChildViewById(rootView, id);
      if (tvAMCCSDF == null) {
        break missingId;
      }

      id = R.id.tvCarName_c_s_d_f;
      MaterialTextView tvCarNameCSDF = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNameCSDF == null) {
        break missingId;
      }

      id = R.id.tvCarRegNumber_c_s_d_f;
      MaterialTextView tvCarRegNumberCSDF = ViewBindings.findChildViewById(rootView, id);
      if (tvCarRegNumberCSDF == null) {
        break missingId;
      }

      id = R.id.tv_fastag_c_s_d_f;
      MaterialTextView tvFastagCSDF = ViewBindings.findChildViewById(rootView, id);
      if (tvFastagCSDF == null) {
        break missingId;
      }

      id = R.id.tv_fuel_type_c_s_d_f;
      MaterialTextView tvFuelTypeCSDF = ViewBindings.findChildViewById(rootView, id);
      if (tvFuelTypeCSDF == null) {
        break missingId;
      }

      id = R.id.tv_manage_car_c_s_d_f;
      MaterialTextView tvManageCarCSDF = ViewBindings.findChildViewById(rootView, id);
      if (tvManageCarCSDF == null) {
        break missingId;
      }

      id = R.id.tv_o_b_d_c_s_d_f;
      MaterialTextView tvOBDCSDF = ViewBindings.findChildViewById(rootView, id);
      if (tvOBDCSDF == null) {
        break missingId;
      }

      id = R.id.tv_warranty_c_s_d_f;
      MaterialTextView tvWarrantyCSDF = ViewBindings.findChildViewById(rootView, id);
      if (tvWarrantyCSDF == null) {
        break missingId;
      }

      // Reached only when all lookups found a view; the root is cast once more for the rootView
      // field.
      return new CarListingDesignNewBinding((ConstraintLayout) rootView, clCarItemCSDF,
          clServiceActivatedCSDF, ivCarImageCSDF, ivDeleteCarCSDF, ivForwardArrow, relLayoutService,
          separator, tvAMCCSDF, tvCarNameCSDF, tvCarRegNumberCSDF, tvFastagCSDF, tvFuelTypeCSDF,
          tvManageCarCSDF, tvOBDCSDF, tvWarrantyCSDF);
    }
    // getResourceName gives the full package:type/entry name of the id left from the failed
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CarListingDesignNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. Attaching happens below when attachToParent is true,
    // which then requires a non-null parent. Either way bind receives the layout root.
    View root = inflater.inflate(R.layout.car_listing_design_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
