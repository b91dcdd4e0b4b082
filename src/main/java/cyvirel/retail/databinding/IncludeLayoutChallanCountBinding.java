/*
 * Holds typed references to the root ConstraintLayout of include_layout_challan_count and to
 * sixteen required children: one nested ConstraintLayout and fifteen text views. inflate builds
 * the views and passes the root to bind. bind looks up each child by id in a fixed order and calls
 * the private constructor only when every lookup has found a view. A binding is therefore never
 * partly filled: a missing child ends bind with a NullPointerException before any object is
 * created.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cyvirel.retail.R;

/**
 * Binds include_layout_challan_count; every child below is required.
 */
public final class IncludeLayoutChallanCountBinding implements ViewBinding {
  /**
   * This is the same object that was passed to bind, narrowed to ConstraintLayout, and getRoot
   * returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the only child here that is not a text view, and it is looked up by id under the root
   * like the rest.
   */
  @NonNull
  public final ConstraintLayout clMoreRCDetailCDF;

  @NonNull
  public final AppCompatTextView tvChallanCountCDF;

  @NonNull
  public final AppCompatTextView tvChallanStatusCDF;

  @NonNull
  public final AppCompatTextView tvChallanStatusHeadingCDF;

  @NonNull
  public final AppCompatTextView tvChessisNumCDF;

  @NonNull
  public final AppCompatTextView tvEmissionNormCDF;

  @NonNull
  public final AppCompatTextView tvEngineNumCDF;

  @NonNull
  public final AppCompatTextView tvFitnessUptoCDF;

  @NonNull
  public final AppCompatTextView tvFuelTypeCDF;

  @NonNull
  public final AppCompatTextView tvInsuranceExpCDF;

  @NonNull
  public final AppCompatTextView tvMakerModelCDF;

  @NonNull
  public final AppCompatTextView tvOwnerCDF;

  @NonNull
  public final AppCompatTextView tvRegDateCDF;

  @NonNull
  public final AppCompatTextView tvShowMoreCDF;

  @NonNull
  public final AppCompatTextView tvVechileRgNumberCDF;

  @NonNull
  public final AppCompatTextView tvVehicleClassCDF;

  /**
   * The constructor is private, so instances come only from bind after all sixteen lookups have
   * returned non-null views. The arguments arrive in the same order as the lookups.
   */
  private IncludeLayoutChallanCountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMoreRCDetailCDF, @NonNull AppCompatTextView tvChallanCountCDF,
      @NonNull AppCompatTextView tvChallanStatusCDF,
      @NonNull AppCompatTextView tvChallanStatusHeadingCDF,
      @NonNull AppCompatTextView tvChessisNumCDF, @NonNull AppCompatTextView tvEmissionNormCDF,
      @NonNull AppCompatTextView tvEngineNumCDF, @NonNull AppCompatTextView tvFitnessUptoCDF,
      @NonNull AppCompatTextView tvFuelTypeCDF, @NonNull AppCompatTextView tvInsuranceExpCDF,
      @NonNull AppCompatTextView tvMakerModelCDF, @NonNull AppCompatTextView tvOwnerCDF,
      @NonNull AppCompatTextView tvRegDateCDF, @NonNull AppCompatTextView tvShowMoreCDF,
      @NonNull AppCompatTextView tvVechileRgNumberCDF,
      @NonNull AppCompatTextView tvVehicleClassCDF) {
    this.rootView = rootView;
    this.clMoreRCDetailCDF = clMoreRCDetailCDF;
    this.tvChallanCountCDF = tvChallanCountCDF;
    this.tvChallanStatusCDF = tvChallanStatusCDF;
    this.tvChallanStatusHeadingCDF = tvChallanStatusHeadingCDF;
    this.tvChessisNumCDF = tvChessisNumCDF;
    this.tvEmissionNormCDF = tvEmissionNormCDF;
    this.tvEngineNumCDF = tvEngineNumCDF;
    this.tvFitnessUptoCDF = tvFitnessUptoCDF;
    this.tvFuelTypeCDF = tvFuelTypeCDF;
    this.tvInsuranceExpCDF = tvInsuranceExpCDF;
    this.tvMakerModelCDF = tvMakerModelCDF;
    this.tvOwnerCDF = tvOwnerCDF;
    this.tvRegDateCDF = tvRegDateCDF;
    this.tvShowMoreCDF = tvShowMoreCDF;
    this.tvVechileRgNumberCDF = tvVechileRgNumberCDF;
    this.tvVehicleClassCDF = tvVehicleClassCDF;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLayoutChallanCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets matching layout params. attachToRoot stays false so
    // the returned view is the layout root, which bind expects, and not the parent.
    View root = inflater.inflate(R.layout.include_layout_challan_count, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflated and existing views go through bind, so they get the same checks.
    return bind(root);
  }

  @NonNull
  public static IncludeLayoutChallanCountBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    // The first lookup that fails skips every later lookup and the constructor call. When several
    // children are missing, the order of the lookups decides which id is reported: the earliest
    // one wins.
    missingId: {
      id = R.id.clMoreRCDetailCDF;
      // findChildViewById returns null when no view with this id is found under rootView. A view
      // that has the id but another class fails on this assignment with ClassCastException, not
      // with the message below.
      ConstraintLayout clMoreRCDetailCDF = ViewBindings.findChildViewById(rootView, id);
      if (clMoreRCDetailCDF == null) {
        break missingId;
      }

      id = R.id.tvChallanCountCDF;
      // For example, if tvChallanCountCDF is absent, id equals R.id.tvChallanCountCDF when the
      // break runs. The fourteen later lookups are skipped, and the message ends in
      // id/tvChallanCountCDF.
      AppCompatTextView tvChallanCountCDF = ViewBindings.findChildViewById(rootView, id);
      if (tvChallanCountCDF == null) {
        break missingId;
      }

      id = R.id.tvChallanStatusCDF;
      AppCompatTextView tvChallanStatusCDF = ViewBindings.findChildViewById(rootView, id);
      if (tvChallanStatusCDF == null) {
        break missingId;
      }

      id = R.id.tvChallanStatusHeadingCDF;
      AppCompatTextView tvChallanStatusHeadingCDF = ViewBindings.findChildViewById(rootView, id);
      if (tvChallanStatusHeadingCDF == null) {
        break missingId;
      }

      id = R.id.tvChessisNumCDF;
      AppCompatTextView tvChessisNumCDF = ViewBindings.findChildViewById(rootView, id);
      if (tvChessisNumCDF == null) {
        break missingId;
      }

      id = R.id.tvEmissionNormCDF;
      AppCompatTextView tvEmissionNormCDF = ViewBindings.findChildViewById(rootView, id);
      if (tvEmissionNormCDF == null) {
        break missingId;
      }

      id = R.id.tvEngineNumCDF;
      AppCompatTextView tvEngineNumCDF = ViewBindings.findChildViewById(rootView, id);
      if (tvEngineNumCDF == null) {
        break missingId;
      }

      id = R.id.tvFitnessUptoCDF;
      AppCompatTextView tvFitnessUptoCDF = ViewBindings.findChildViewById(rootView, id);
      if (tvFitnessUptoCDF == null) {
        break missingId;
      }

      id = R.id.tvFuelTypeCDF;
      AppCompatTextView tvFuelTypeCDF = ViewBindings.findChildViewById(rootView, id);
      if (tvFuelTypeCDF == null) {
        break missingId;
      }

      id = R.id.tvInsuranceExpCDF;
      AppCompatTextView tvInsuranceExpCDF = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceExpCDF == null) {
        break missingId;
      }

      id = R.id.tvMakerModelCDF;
      AppCompatTextView tvMakerModelCDF = ViewBindings.findChildViewById(rootView, id);
      if (tvMakerModelCDF == null) {
        break missingId;
      }

      id = R.id.tvOwnerCDF;
      AppCompatTextView tvOwnerCDF = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnerCDF == null) {
        break missingId;
      }

      id = R.id.tvRegDateCDF;
      AppCompatTextView tvRegDateCDF = ViewBindings.findChildViewById(rootView, id);
      if (tvRegDateCDF == null) {
        break missingId;
      }

      id = R.id.tvShowMoreCDF;
      AppCompatTextView tvShowMoreCDF = ViewBindings.findChildViewById(rootView, id);
      if (tvShowMoreCDF == null) {
        break missingId;
      }

      id = R.id.tvVechileRgNumberCDF;
      AppCompatTextView tvVechileRgNumberCDF = ViewBindings.findChildViewById(rootView, id);
      if (tvVechileRgNumberCDF == null) {
        break missingId;
      }

      id = R.id.tvVehicleClassCDF;
      AppCompatTextView tvVehicleClassCDF = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleClassCDF == null) {
        break missingId;
      }

      // This is reached only when all sixteen lookups succeeded. The cast requires rootView to be
      // a ConstraintLayout.
      return new IncludeLayoutChallanCountBinding((ConstraintLayout) rootView, clMoreRCDetailCDF,
          tvChallanCountCDF, tvChallanStatusCDF, tvChallanStatusHeadingCDF, tvChessisNumCDF,
          tvEmissionNormCDF, tvEngineNumCDF, tvFitnessUptoCDF, tvFuelTypeCDF, tvInsuranceExpCDF,
          tvMakerModelCDF, tvOwnerCDF, tvRegDateCDF, tvShowMoreCDF, tvVechileRgNumberCDF,
          tvVehicleClassCDF);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry, so
    // the message can say which child is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws here instead of returning null, so callers never receive a binding with empty
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
