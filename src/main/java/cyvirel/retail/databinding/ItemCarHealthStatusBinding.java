/*
 * Binds the item_car_health_status layout, giving typed access to fourteen child views: two
 * ConstraintLayout groups, a MaterialTextView, six image views, four AppCompatTextViews and a
 * plain View. inflate builds the tree without attaching it and passes it to bind. bind looks every
 * child up by id in a fixed order and calls the private constructor only when all fourteen are
 * found. The first absent child stops the lookups and is reported through a NullPointerException
 * carrying that id's resource name. Fields are final, so a binding keeps pointing at the views of
 * the tree it was made from.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;

public final class ItemCarHealthStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBatteryVol;

  @NonNull
  public final ConstraintLayout clCoolantTemp;

  @NonNull
  public final MaterialTextView health4;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivArrowBattery;

  @NonNull
  public final AppCompatImageView ivBatteryNA;

  @NonNull
  public final AppCompatImageView ivBatteryVoltage;

  @NonNull
  public final AppCompatImageView ivCoolantNA;

  @NonNull
  public final AppCompatImageView ivCoolantTemp;

  @NonNull
  public final AppCompatTextView tvBatteryStatus;

  @NonNull
  public final AppCompatTextView tvBatteryStatusValue;

  @NonNull
  public final AppCompatTextView tvCoolantTemp;

  @NonNull
  public final AppCompatTextView tvCoolantTempValue;

  /**
   * Typed as a plain View, so callers get only View methods on it without a cast.
   */
  @NonNull
  public final View view0;

  /**
   * Parameter order matches the field order and the lookup order in bind. Many arguments share a
   * type, so swapping two of the same type here would still compile but bind the wrong view.
   */
  private ItemCarHealthStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBatteryVol, @NonNull ConstraintLayout clCoolantTemp,
      @NonNull MaterialTextView health4, @NonNull AppCompatImageView ivArrow,
      @NonNull AppCompatImageView ivArrowBattery, @NonNull AppCompatImageView ivBatteryNA,
      @NonNull AppCompatImageView ivBatteryVoltage, @NonNull AppCompatImageView ivCoolantNA,
      @NonNull AppCompatImageView ivCoolantTemp, @NonNull AppCompatTextView tvBatteryStatus,
      @NonNull AppCompatTextView tvBatteryStatusValue, @NonNull AppCompatTextView tvCoolantTemp,
      @NonNull AppCompatTextView tvCoolantTempValue, @NonNull View view0) {
    this.rootView = rootView;
    this.clBatteryVol = clBatteryVol;
    this.clCoolantTemp = clCoolantTemp;
    this.health4 = health4;
    this.ivArrow = ivArrow;
    this.ivArrowBattery = ivArrowBattery;
    this.ivBatteryNA = ivBatteryNA;
    this.ivBatteryVoltage = ivBatteryVoltage;
    this.ivCoolantNA = ivCoolantNA;
    this.ivCoolantTemp = ivCoolantTemp;
    this.tvBatteryStatus = tvBatteryStatus;
    this.tvBatteryStatusValue = tvBatteryStatusValue;
    this.tvCoolantTemp = tvCoolantTemp;
    this.tvCoolantTempValue = tvCoolantTempValue;
    this.view0 = view0;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarHealthStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the inflater returns the item root rather than the parent. addView
    // below attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_car_health_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarHealthStatusBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    // If ivBatteryNA and view0 were both missing, the break at ivBatteryNA means only that id is
    // reported and view0 is never searched for.
    missingId: {
      id = R.id.clBatteryVol;
      ConstraintLayout clBatteryVol = ViewBindings.findChildViewById(rootView, id);
      if (clBatteryVol == null) {
        break missingId;
      }

      id = R.id.clCoolantTemp;
      ConstraintLayout clCoolantTemp = ViewBindings.findChildViewById(rootView, id);
      if (clCoolantTemp == null) {
        break missingId;
      }

      id = R.id.health4;
      MaterialTextView health4 = ViewBindings.findChildViewById(rootView, id);
      if (health4 == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivArrowBattery;
      AppCompatImageView ivArrowBattery = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowBattery == null) {
        break missingId;
      }

      id = R.id.ivBatteryNA;
      AppCompatImageView ivBatteryNA = ViewBindings.findChildViewById(rootView, id);
      if (ivBatteryNA == null) {
        break missingId;
      }

      id = R.id.ivBatteryVoltage;
      AppCompatImageView ivBatteryVoltage = ViewBindings.findChildViewById(rootView, id);
      if (ivBatteryVoltage == null) {
        break missingId;
      }

      id = R.id.ivCoolantNA;
      AppCompatImageView ivCoolantNA = ViewBindings.findChildViewById(rootView, id);
      if (ivCoolantNA == null) {
        break missingId;
      }

      id = R.id.ivCoolantTemp;
      AppCompatImageView ivCoolantTemp = ViewBindings.findChildViewById(rootView, id);
      if (ivCoolantTemp == null) {
        break missingId;
      }

      id = R.id.tvBatteryStatus;
      AppCompatTextView tvBatteryStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryStatus == null) {
        break missingId;
      }

      id = R.id.tvBatteryStatusValue;
      AppCompatTextView tvBatteryStatusValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryStatusValue == null) {
        break missingId;
      }

      id = R.id.tvCoolantTemp;
      AppCompatTextView tvCoolantTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvCoolantTemp == null) {
        break missingId;
      }

      id = R.id.tvCoolantTempValue;
      AppCompatTextView tvCoolantTempValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCoolantTempValue == null) {
        break missingId;
      }

      // view0 is checked last, so reaching the return below means all fourteen lookups succeeded.
      id = R.id.view0;
      View view0 = ViewBindings.findChildViewById(rootView, id);
      if (view0 == null) {
        break missingId;
      }

      // The root cast happens only here, after every child check, so a layout with an absent child
      // reports that id before any ClassCastException from a wrong root type.
      return new ItemCarHealthStatusBinding((ConstraintLayout) rootView, clBatteryVol, clCoolantTemp,
          health4, ivArrow, ivArrowBattery, ivBatteryNA, ivBatteryVoltage, ivCoolantNA,
          ivCoolantTemp, tvBatteryStatus, tvBatteryStatusValue, tvCoolantTemp, tvCoolantTempValue,
          view0);
    }
    // getResourceName gives the package:type/entry form of the id left by the break, and the
    // message appends it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
