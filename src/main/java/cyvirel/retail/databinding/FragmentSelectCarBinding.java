/*
 * Holds typed references to the views of the car-selection screen layout, so callers can reach
 * them without repeated lookups. The static bind method walks a fixed list of child IDs under a
 * given root view. It wraps two included sub-layouts in their own binding objects and passes
 * everything to the private constructor. If any lookup returns null, it stops and throws instead.
 * After construction the object exposes only final fields and getRoot, so a new binding is needed
 * whenever the view hierarchy is inflated again.
 */
package cyvirel.retail.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cyvirel.retail.R;

/**
 * Instances can only come from bind, because the constructor is private; every field is final and
 * set exactly once there.
 */
public final class FragmentSelectCarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clChooseVehicle;

  @NonNull
  public final CardView cvCarType;

  @NonNull
  public final AutoCompleteTextView etSelectCar;

  @NonNull
  public final Group groupSelectCar;

  @NonNull
  public final AppCompatImageView icChooseBike;

  @NonNull
  public final AppCompatImageView icChooseCar;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * A nested binding for an included layout rather than a plain view; the included views are
   * reached through its own fields.
   */
  @NonNull
  public final FragmentOnboardingSelectFuelTypeBinding llFuelType;

  @NonNull
  public final LinearLayout llFuelTypeView;

  @NonNull
  public final Toolbar onBoardToolBar;

  /**
   * Also a nested binding, wrapping the included layout that was found under round_progress_bar.
   */
  @NonNull
  public final RoundProgressBarBinding roundProgressBar;

  @NonNull
  public final RecyclerView rvCarType;

  @NonNull
  public final AppCompatTextView tvHeaderChosseVehicle;

  @NonNull
  public final AppCompatTextView tvPopularCars;

  @NonNull
  public final AppCompatTextView tvSelectCarTitle;

  /**
   * Only stores the references; all null checks have already happened in bind before this is
   * reached.
   */
  private FragmentSelectCarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clChooseVehicle, @NonNull CardView cvCarType,
      @NonNull AutoCompleteTextView etSelectCar, @NonNull Group groupSelectCar,
      @NonNull AppCompatImageView icChooseBike, @NonNull AppCompatImageView icChooseCar,
      @NonNull LinearLayout linearLayout, @NonNull FragmentOnboardingSelectFuelTypeBinding llFuelType,
      @NonNull LinearLayout llFuelTypeView, @NonNull Toolbar onBoardToolBar,
      @NonNull RoundProgressBarBinding roundProgressBar, @NonNull RecyclerView rvCarType,
      @NonNull AppCompatTextView tvHeaderChosseVehicle, @NonNull AppCompatTextView tvPopularCars,
      @NonNull AppCompatTextView tvSelectCarTitle) {
    this.rootView = rootView;
    this.clChooseVehicle = clChooseVehicle;
    this.cvCarType = cvCarType;
    this.etSelectCar = etSelectCar;
    this.groupSelectCar = groupSelectCar;
    this.icChooseBike = icChooseBike;
    this.icChooseCar = icChooseCar;
    this.linearLayout = linearLayout;
    this.llFuelType = llFuelType;
    this.llFuelTypeView = llFuelTypeView;
    this.onBoardToolBar = onBoardToolBar;
    this.roundProgressBar = roundProgressBar;
    this.rvCarType = rvCarType;
    this.tvHeaderChosseVehicle = tvHeaderChosseVehicle;
    this.tvPopularCars = tvPopularCars;
    this.tvSelectCarTitle = tvSelectCarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Expects the root of an inflated car-selection layout. Returns a fully populated binding, or
   * throws NullPointerException naming the first required ID that was not found.
   */
  @NonNull
  public static FragmentSelectCarBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Every failed check breaks out of this labelled block, skipping the return and falling
    // through to the throw below, with id still holding the ID just searched for.
    missingId: {
      id = R.id.cl_choose_vehicle;
      ConstraintLayout clChooseVehicle = ViewBindings.findChildViewById(rootView, id);
      if (clChooseVehicle == null) {
        break missingId;
      }

      id = R.id.cv_car_type;
      CardView cvCarType = ViewBindings.findChildViewById(rootView, id);
      if (cvCarType == null) {
        break missingId;
      }

      id = R.id.et_select_car;
      AutoCompleteTextView etSelectCar = ViewBindings.findChildViewById(rootView, id);
      if (etSelectCar == null) {
        break missingId;
      }

      id = R.id.group_select_car;
      Group groupSelectCar = ViewBindings.findChildViewById(rootView, id);
      if (groupSelectCar == null) {
        break missingId;
      }

      id = R.id.ic_choose_bike;
      AppCompatImageView icChooseBike = ViewBindings.findChildViewById(rootView, id);
      if (icChooseBike == null) {
        break missingId;
      }

      id = R.id.ic_choose_car;
      AppCompatImageView icChooseCar = ViewBindings.findChildViewById(rootView, id);
      if (icChooseCar == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.ll_fuel_type;
      // The include is found as a plain View first, so it can be handed to the nested binding's
      // bind.
      View llFuelType = ViewBindings.findChildViewById(rootView, id);
      if (llFuelType == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so the included layout is wrapped before
      // ll_fuel_type_view and the later IDs are checked.
      FragmentOnboardingSelectFuelTypeBinding binding_llFuelType = FragmentOnboardingSelectFuelTypeBinding.bind(llFuelType);

      id = R.id.ll_fuel_type_view;
      LinearLayout llFuelTypeView = ViewBindings.findChildViewById(rootView, id);
      if (llFuelTypeView == null) {
        break missingId;
      }

      id = R.id.on_board_tool_bar;
      Toolbar onBoardToolBar = ViewBindings.findChildViewById(rootView, id);
      if (onBoardToolBar == null) {
        break missingId;
      }

      id = R.id.round_progress_bar;
      // Same pattern as the fuel-type include: a generic View lookup, then wrapping in the
      // matching nested binding.
      View roundProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (roundProgressBar == null) {
        break missingId;
      }
      RoundProgressBarBinding binding_roundProgressBar = RoundProgressBarBinding.bind(roundProgressBar);

      id = R.id.rv_car_type;
      RecyclerView rvCarType = ViewBindings.findChildViewById(rootView, id);
      if (rvCarType == null) {
        break missingId;
      }

      id = R.id.tv_header_chosse_vehicle;
      AppCompatTextView tvHeaderChosseVehicle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderChosseVehicle == null) {
        break missingId;
      }

      id = R.id.tv_popular_cars;
      AppCompatTextView tvPopularCars = ViewBindings.findChildViewById(rootView, id);
      if (tvPopularCars == null) {
        break missingId;
      }

      id = R.id.tv_select_car_title;
      AppCompatTextView tvSelectCarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCarTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other root type
      // throws ClassCastException here rather than a missing-ID error.
      return new FragmentSelectCarBinding((ConstraintLayout) rootView, clChooseVehicle, cvCarType,
          etSelectCar, groupSelectCar, icChooseBike, icChooseCar, linearLayout, binding_llFuelType,
          llFuelTypeView, onBoardToolBar, binding_roundProgressBar, rvCarType,
          tvHeaderChosseVehicle, tvPopularCars, tvSelectCarTitle);
    }
    // id is the last value assigned before the break. If only tv_popular_cars were absent, the
    // message would name that entry, in the package:type/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
