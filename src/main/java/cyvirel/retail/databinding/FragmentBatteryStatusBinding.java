/*
 * Gives typed access to the nineteen required child views of a battery status screen rooted in a
 * ConstraintLayout. These include a CircularMeter, a Lottie animation, a progress bar, a
 * RecyclerView and several text and plain divider views. The static bind method is the only way to
 * build an instance: it resolves each child by id in a fixed order, aborts with a
 * NullPointerException naming the first id it cannot find, and hands the full set to the private
 * constructor. Consumers then read the public final fields directly and use getRoot for the
 * top-level view.
 */
package cyvirel.retail.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

import cyvirel.libs.ui.circularmeter.CircularMeter;
import cyvirel.retail.R;

public final class FragmentBatteryStatusBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, only cast; held privately and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircularMeter cmDriverRatingOBDBAT;

  /**
   * Field names are the camel-case form of the layout ids, so the id health_status_value is
   * exposed here as healthStatusValue.
   */
  @NonNull
  public final AppCompatTextView healthStatusValue;

  @NonNull
  public final AppCompatTextView healthVoltageValue;

  @NonNull
  public final AppCompatImageView icBatteryTemperature;

  @NonNull
  public final LottieAnimationView lottieBackgroundHealth;

  @NonNull
  public final ProgressBar progressBarOBD;

  @NonNull
  public final RecyclerView rvBatteryHealthOBD;

  @NonNull
  public final ConstraintLayout shimmerHealthOBD;

  @NonNull
  public final AppCompatImageView toolBarBackIv;

  @NonNull
  public final MaterialTextView toolbarTitle;

  @NonNull
  public final AppCompatTextView tvBatteryVoltage;

  @NonNull
  public final MaterialTextView tvDescExpanded;

  @NonNull
  public final AppCompatTextView tvDescTitle;

  @NonNull
  public final AppCompatTextView tvHealth;

  @NonNull
  public final AppCompatTextView tvHealthLottieOBD;

  /**
   * This field and the three plain View fields below it are typed only as View, so they offer no
   * widget-specific API. They are still required, and a missing one makes bind fail like any other
   * child.
   */
  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewDividerHeader;

  @NonNull
  public final View viewEnd;

  @NonNull
  public final View viewStart;

  /**
   * Takes its arguments in the same order bind resolves them; it does no checks of its own and
   * relies on bind having rejected nulls.
   */
  private FragmentBatteryStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularMeter cmDriverRatingOBDBAT, @NonNull AppCompatTextView healthStatusValue,
      @NonNull AppCompatTextView healthVoltageValue, @NonNull AppCompatImageView icBatteryTemperature,
      @NonNull LottieAnimationView lottieBackgroundHealth, @NonNull ProgressBar progressBarOBD,
      @NonNull RecyclerView rvBatteryHealthOBD, @NonNull ConstraintLayout shimmerHealthOBD,
      @NonNull AppCompatImageView toolBarBackIv, @NonNull MaterialTextView toolbarTitle,
      @NonNull AppCompatTextView tvBatteryVoltage, @NonNull MaterialTextView tvDescExpanded,
      @NonNull AppCompatTextView tvDescTitle, @NonNull AppCompatTextView tvHealth,
      @NonNull AppCompatTextView tvHealthLottieOBD, @NonNull View viewDivider,
      @NonNull View viewDividerHeader, @NonNull View viewEnd, @NonNull View viewStart) {
    this.rootView = rootView;
    this.cmDriverRatingOBDBAT = cmDriverRatingOBDBAT;
    this.healthStatusValue = healthStatusValue;
    this.healthVoltageValue = healthVoltageValue;
    this.icBatteryTemperature = icBatteryTemperature;
    this.lottieBackgroundHealth = lottieBackgroundHealth;
    this.progressBarOBD = progressBarOBD;
    this.rvBatteryHealthOBD = rvBatteryHealthOBD;
    this.shimmerHealthOBD = shimmerHealthOBD;
    this.toolBarBackIv = toolBarBackIv;
    this.toolbarTitle = toolbarTitle;
    this.tvBatteryVoltage = tvBatteryVoltage;
    this.tvDescExpanded = tvDescExpanded;
    this.tvDescTitle = tvDescTitle;
    this.tvHealth = tvHealth;
    this.tvHealthLottieOBD = tvHealthLottieOBD;
    this.viewDivider = viewDivider;
    this.viewDividerHeader = viewDividerHeader;
    this.viewEnd = viewEnd;
    this.viewStart = viewStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The first failing lookup decides the message. With a layout lacking both tvHealth and
   * view_end, the block exits at tvHealth because it is looked up earlier, and the error names
   * only that id.
   */
  @NonNull
  public static FragmentBatteryStatusBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one
    // breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.cmDriverRatingOBDBAT;
      CircularMeter cmDriverRatingOBDBAT = ViewBindings.findChildViewById(rootView, id);
      if (cmDriverRatingOBDBAT == null) {
        break missingId;
      }

      // The id constant, not the local variable name, decides which view is found; snake_case ids
      // and camelCase variables are matched only by this assignment.
      id = R.id.health_status_value;
      AppCompatTextView healthStatusValue = ViewBindings.findChildViewById(rootView, id);
      if (healthStatusValue == null) {
        break missingId;
      }

      id = R.id.health_voltage_value;
      AppCompatTextView healthVoltageValue = ViewBindings.findChildViewById(rootView, id);
      if (healthVoltageValue == null) {
        break missingId;
      }

      id = R.id.ic_battery_temperature;
      AppCompatImageView icBatteryTemperature = ViewBindings.findChildViewById(rootView, id);
      if (icBatteryTemperature == null) {
        break missingId;
      }

      id = R.id.lottieBackgroundHealth;
      LottieAnimationView lottieBackgroundHealth = ViewBindings.findChildViewById(rootView, id);
      if (lottieBackgroundHealth == null) {
        break missingId;
      }

      id = R.id.progressBarOBD;
      ProgressBar progressBarOBD = ViewBindings.findChildViewById(rootView, id);
      if (progressBarOBD == null) {
        break missingId;
      }

      id = R.id.rvBatteryHealthOBD;
      RecyclerView rvBatteryHealthOBD = ViewBindings.findChildViewById(rootView, id);
      if (rvBatteryHealthOBD == null) {
        break missingId;
      }

      id = R.id.shimmerHealthOBD;
      // findChildViewById is generic, so the cast to ConstraintLayout happens through this
      // assignment. A view of another type under this id throws ClassCastException here rather
      // than reaching the missing-view error.
      ConstraintLayout shimmerHealthOBD = ViewBindings.findChildViewById(rootView, id);
      if (shimmerHealthOBD == null) {
        break missingId;
      }

      id = R.id.toolBarBackIv;
      AppCompatImageView toolBarBackIv = ViewBindings.findChildViewById(rootView, id);
      if (toolBarBackIv == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      MaterialTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tvBatteryVoltage;
      AppCompatTextView tvBatteryVoltage = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryVoltage == null) {
        break missingId;
      }

      id = R.id.tvDescExpanded;
      MaterialTextView tvDescExpanded = ViewBindings.findChildViewById(rootView, id);
      if (tvDescExpanded == null) {
        break missingId;
      }

      id = R.id.tvDescTitle;
      AppCompatTextView tvDescTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDescTitle == null) {
        break missingId;
      }

      id = R.id.tvHealth;
      AppCompatTextView tvHealth = ViewBindings.findChildViewById(rootView, id);
      if (tvHealth == null) {
        break missingId;
      }

      id = R.id.tvHealthLottieOBD;
      AppCompatTextView tvHealthLottieOBD = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthLottieOBD == null) {
        break missingId;
      }

      // The four plain View lookups from here on accept any view type, so only absence, not type,
      // can make them fail.
      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.view_divider_header;
      View viewDividerHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerHeader == null) {
        break missingId;
      }

      id = R.id.view_end;
      View viewEnd = ViewBindings.findChildViewById(rootView, id);
      if (viewEnd == null) {
        break missingId;
      }

      id = R.id.view_start;
      View viewStart = ViewBindings.findChildViewById(rootView, id);
      if (viewStart == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned a view; the root cast still requires the
      // passed view itself to be a ConstraintLayout.
      return new FragmentBatteryStatusBinding((ConstraintLayout) rootView, cmDriverRatingOBDBAT,
          healthStatusValue, healthVoltageValue, icBatteryTemperature, lottieBackgroundHealth,
          progressBarOBD, rvBatteryHealthOBD, shimmerHealthOBD, toolBarBackIv, toolbarTitle,
          tvBatteryVoltage, tvDescExpanded, tvDescTitle, tvHealth, tvHealthLottieOBD, viewDivider,
          viewDividerHeader, viewEnd, viewStart);
    }
    // getResourceName converts the int id into a readable resource name. Because every break
    // leaves id set to the failing constant, the message points to exactly one view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
