/*
 * Holds typed references to 13 child views of an inflated layout whose root is a ConstraintLayout:
 * a search field, image views, a radio group with two radio buttons, three RecyclerViews, a
 * toolbar and a nested ConstraintLayout. inflate builds the view tree and passes it to bind, which
 * resolves the ids one by one in the order the fields are declared. Only when every id resolves
 * does bind call the private constructor, so each instance has no null field. getRoot hands back
 * the root view for display.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cyvirel.retail.R;

/**
 * Binds fragment_onboarding_select_your_car; every child below is required.
 */
public final class FragmentOnboardingSelectYourCarBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatAutoCompleteTextView atvCarSearchSCF;

  @NonNull
  public final ConstraintLayout clChooseVehicle;

  @NonNull
  public final AppCompatImageView icChooseBike;

  @NonNull
  public final AppCompatImageView icChooseCar;

  @NonNull
  public final AppCompatImageView ivbackSCF;

  @NonNull
  public final AppCompatImageView ivSearchClearSCF;

  /**
   * The group and the two radio buttons below are stored as separate fields; this class does
   * nothing to link them, so checked state is read from whichever field the caller uses.
   */
  @NonNull
  public final RadioGroup radioGroupTypeSCF;

  @NonNull
  public final AppCompatRadioButton rbByBrandSCF;

  @NonNull
  public final AppCompatRadioButton rbByCarSCF;

  /**
   * Three distinct RecyclerView fields under different ids; an adapter or layout manager set on
   * one has no effect on the other two.
   */
  @NonNull
  public final RecyclerView rvBrandListSCF;

  @NonNull
  public final RecyclerView rvCarListSCF;

  @NonNull
  public final RecyclerView rvCarListSearchSCF;

  @NonNull
  public final Toolbar toolbarSCF;

  /**
   * Private, so bind is the only way to get an instance; argument order must match the field
   * order, because several parameters share a type and a swap would still compile while wiring the
   * wrong view.
   */
  private FragmentOnboardingSelectYourCarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatAutoCompleteTextView atvCarSearchSCF,
      @NonNull ConstraintLayout clChooseVehicle, @NonNull AppCompatImageView icChooseBike,
      @NonNull AppCompatImageView icChooseCar, @NonNull AppCompatImageView ivbackSCF,
      @NonNull AppCompatImageView ivSearchClearSCF, @NonNull RadioGroup radioGroupTypeSCF,
      @NonNull AppCompatRadioButton rbByBrandSCF, @NonNull AppCompatRadioButton rbByCarSCF,
      @NonNull RecyclerView rvBrandListSCF, @NonNull RecyclerView rvCarListSCF,
      @NonNull RecyclerView rvCarListSearchSCF, @NonNull Toolbar toolbarSCF) {
    this.rootView = rootView;
    this.atvCarSearchSCF = atvCarSearchSCF;
    this.clChooseVehicle = clChooseVehicle;
    this.icChooseBike = icChooseBike;
    this.icChooseCar = icChooseCar;
    this.ivbackSCF = ivbackSCF;
    this.ivSearchClearSCF = ivSearchClearSCF;
    this.radioGroupTypeSCF = radioGroupTypeSCF;
    this.rbByBrandSCF = rbByBrandSCF;
    this.rbByCarSCF = rbByCarSCF;
    this.rvBrandListSCF = rvBrandListSCF;
    this.rvCarListSCF = rvCarListSCF;
    this.rvCarListSearchSCF = rvCarListSearchSCF;
    this.toolbarSCF = toolbarSCF;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingSelectYourCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the root can be bound whether or not it ends up attached;
    // layout params are still taken from parent when parent is non-null.
    View root = inflater.inflate(R.layout.fragment_onboarding_select_your_car, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingSelectYourCarBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    // Lookups stop at the first absent id, so when several are missing only the earliest in this
    // order is reported; with both ivbackSCF and toolbarSCF absent, the message names ivbackSCF.
    missingId: {
      id = R.id.atvCarSearchSCF;
      // The lookup returns a generic type that is cast on assignment, so a view present under this
      // id but of another class fails here with ClassCastException rather than the missing-view
      // error.
      AppCompatAutoCompleteTextView atvCarSearchSCF = ViewBindings.findChildViewById(rootView, id);
      if (atvCarSearchSCF == null) {
        break missingId;
      }

      id = R.id.clChooseVehicle;
      ConstraintLayout clChooseVehicle = ViewBindings.findChildViewById(rootView, id);
      if (clChooseVehicle == null) {
        break missingId;
      }

      id = R.id.icChooseBike;
      AppCompatImageView icChooseBike = ViewBindings.findChildViewById(rootView, id);
      if (icChooseBike == null) {
        break missingId;
      }

      id = R.id.icChooseCar;
      AppCompatImageView icChooseCar = ViewBindings.findChildViewById(rootView, id);
      if (icChooseCar == null) {
        break missingId;
      }

      id = R.id.ivbackSCF;
      AppCompatImageView ivbackSCF = ViewBindings.findChildViewById(rootView, id);
      if (ivbackSCF == null) {
        break missingId;
      }

      id = R.id.ivSearchClearSCF;
      AppCompatImageView ivSearchClearSCF = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchClearSCF == null) {
        break missingId;
      }

      id = R.id.radioGroupTypeSCF;
      // Typed as the framework RadioGroup rather than an AppCompat class; the layout's view under
      // this id must be assignable to it or the cast at assignment fails.
      RadioGroup radioGroupTypeSCF = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupTypeSCF == null) {
        break missingId;
      }

      id = R.id.rbByBrandSCF;
      AppCompatRadioButton rbByBrandSCF = ViewBindings.findChildViewById(rootView, id);
      if (rbByBrandSCF == null) {
        break missingId;
      }

      id = R.id.rbByCarSCF;
      AppCompatRadioButton rbByCarSCF = ViewBindings.findChildViewById(rootView, id);
      if (rbByCarSCF == null) {
        break missingId;
      }

      id = R.id.rvBrandListSCF;
      RecyclerView rvBrandListSCF = ViewBindings.findChildViewById(rootView, id);
      if (rvBrandListSCF == null) {
        break missingId;
      }

      id = R.id.rvCarListSCF;
      RecyclerView rvCarListSCF = ViewBindings.findChildViewById(rootView, id);
      if (rvCarListSCF == null) {
        break missingId;
      }

      id = R.id.rvCarListSearchSCF;
      RecyclerView rvCarListSearchSCF = ViewBindings.findChildViewById(rootView, id);
      if (rvCarListSearchSCF == null) {
        break missingId;
      }

      id = R.id.toolbarSCF;
      Toolbar toolbarSCF = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSCF == null) {
        break missingId;
      }

      // The cast runs only after all 13 lookups succeed, so a root that is not a ConstraintLayout
      // surfaces as ClassCastException here, not as a missing-view error.
      return new FragmentOnboardingSelectYourCarBinding((ConstraintLayout) rootView,
          atvCarSearchSCF, clChooseVehicle, icChooseBike, icChooseCar, ivbackSCF, ivSearchClearSCF,
          radioGroupTypeSCF, rbByBrandSCF, rbByCarSCF, rvBrandListSCF, rvCarListSCF,
          rvCarListSearchSCF, toolbarSCF);
    }
    // Reached only by a break out of the block above, with id left at the lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
