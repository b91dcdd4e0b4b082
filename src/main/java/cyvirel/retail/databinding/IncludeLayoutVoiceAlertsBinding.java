/*
 * Gathers the views of a layout with a ConstraintLayout root into final fields. The layout has
 * sixteen children: four ConstraintLayouts, four AppCompatImageViews, four SwitchMaterials and
 * four AppCompatTextViews. A separate field also holds the root under its own name. bind is the
 * only factory and takes a tree inflated elsewhere; it searches each id in a fixed order and casts
 * the root. A missing child ends binding with a NullPointerException naming that id, so the layout
 * XML must contain every id listed here.
 */
package cyvirel.retail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;

import cyvirel.retail.R;

public final class IncludeLayoutVoiceAlertsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAntitheftAlerts;

  @NonNull
  public final ConstraintLayout clGeofenceAlerts;

  @NonNull
  public final ConstraintLayout clIgnitionAlerts;

  /**
   * clIvrSms is the root of the bound tree, the same view as rootView. IncludeLayoutIvrSmsBinding
   * also has a root field of this name, but each field refers to the root of whichever tree its
   * own class was bound to.
   */
  @NonNull
  public final ConstraintLayout clIvrSms;

  @NonNull
  public final ConstraintLayout clTowAlerts;

  @NonNull
  public final AppCompatImageView ivAnti;

  @NonNull
  public final AppCompatImageView ivGeo;

  @NonNull
  public final AppCompatImageView ivIgn;

  @NonNull
  public final AppCompatImageView ivTow;

  /**
   * The four switches are exposed directly. This class attaches no listeners and reads no checked
   * state, so any toggling behaviour must come from the caller.
   */
  @NonNull
  public final SwitchMaterial switchAntitheftAlert;

  @NonNull
  public final SwitchMaterial switchGeofenceAlert;

  @NonNull
  public final SwitchMaterial switchIgnitionAlert;

  @NonNull
  public final SwitchMaterial switchTowAwayAlert;

  @NonNull
  public final AppCompatTextView tvAntitheft;

  @NonNull
  public final AppCompatTextView tvGeofence;

  @NonNull
  public final AppCompatTextView tvIgnition;

  @NonNull
  public final AppCompatTextView tvTowAway;

  /**
   * The constructor is private, so instances come only from bind, which has checked every argument
   * for null before calling it.
   */
  private IncludeLayoutVoiceAlertsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAntitheftAlerts, @NonNull ConstraintLayout clGeofenceAlerts,
      @NonNull ConstraintLayout clIgnitionAlerts, @NonNull ConstraintLayout clIvrSms,
      @NonNull ConstraintLayout clTowAlerts, @NonNull AppCompatImageView ivAnti,
      @NonNull AppCompatImageView ivGeo, @NonNull AppCompatImageView ivIgn,
      @NonNull AppCompatImageView ivTow, @NonNull SwitchMaterial switchAntitheftAlert,
      @NonNull SwitchMaterial switchGeofenceAlert, @NonNull SwitchMaterial switchIgnitionAlert,
      @NonNull SwitchMaterial switchTowAwayAlert, @NonNull AppCompatTextView tvAntitheft,
      @NonNull AppCompatTextView tvGeofence, @NonNull AppCompatTextView tvIgnition,
      @NonNull AppCompatTextView tvTowAway) {
    this.rootView = rootView;
    this.clAntitheftAlerts = clAntitheftAlerts;
    this.clGeofenceAlerts = clGeofenceAlerts;
    this.clIgnitionAlerts = clIgnitionAlerts;
    this.clIvrSms = clIvrSms;
    this.clTowAlerts = clTowAlerts;
    this.ivAnti = ivAnti;
    this.ivGeo = ivGeo;
    this.ivIgn = ivIgn;
    this.ivTow = ivTow;
    this.switchAntitheftAlert = switchAntitheftAlert;
    this.switchGeofenceAlert = switchGeofenceAlert;
    this.switchIgnitionAlert = switchIgnitionAlert;
    this.switchTowAwayAlert = switchTowAwayAlert;
    this.tvAntitheft = tvAntitheft;
    this.tvGeofence = tvGeofence;
    this.tvIgnition = tvIgnition;
    this.tvTowAway = tvTowAway;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLayoutVoiceAlertsBinding bind(@NonNull View rootView) {
    int id;
    // Sixteen lookups run in field order, and any null breaks out of this block; the throw after
    // the block reports id, which still holds the failing id. Example: if ivGeo is missing, the
    // lookups from clAntitheftAlerts through ivAnti pass, id is set to R.id.ivGeo and the find
    // returns null. The message then names ivGeo even if later views are missing too.
    missingId: {
      id = R.id.clAntitheftAlerts;
      ConstraintLayout clAntitheftAlerts = ViewBindings.findChildViewById(rootView, id);
      if (clAntitheftAlerts == null) {
        break missingId;
      }

      id = R.id.clGeofenceAlerts;
      ConstraintLayout clGeofenceAlerts = ViewBindings.findChildViewById(rootView, id);
      if (clGeofenceAlerts == null) {
        break missingId;
      }

      id = R.id.clIgnitionAlerts;
      ConstraintLayout clIgnitionAlerts = ViewBindings.findChildViewById(rootView, id);
      if (clIgnitionAlerts == null) {
        break missingId;
      }

      // The root is taken by a cast, not a lookup, in the middle of the container searches. For a
      // root that is not a ConstraintLayout, the cast throws ClassCastException before the
      // remaining fourteen lookups run.
      ConstraintLayout clIvrSms = (ConstraintLayout) rootView;

      id = R.id.clTowAlerts;
      ConstraintLayout clTowAlerts = ViewBindings.findChildViewById(rootView, id);
      if (clTowAlerts == null) {
        break missingId;
      }

      id = R.id.ivAnti;
      AppCompatImageView ivAnti = ViewBindings.findChildViewById(rootView, id);
      if (ivAnti == null) {
        break missingId;
      }

      id = R.id.ivGeo;
      AppCompatImageView ivGeo = ViewBindings.findChildViewById(rootView, id);
      if (ivGeo == null) {
        break missingId;
      }

      id = R.id.ivIgn;
      AppCompatImageView ivIgn = ViewBindings.findChildViewById(rootView, id);
      if (ivIgn == null) {
        break missingId;
      }

      id = R.id.ivTow;
      AppCompatImageView ivTow = ViewBindings.findChildViewById(rootView, id);
      if (ivTow == null) {
        break missingId;
      }

      id = R.id.switchAntitheftAlert;
      SwitchMaterial switchAntitheftAlert = ViewBindings.findChildViewById(rootView, id);
      if (switchAntitheftAlert == null) {
        break missingId;
      }

      id = R.id.switchGeofenceAlert;
      SwitchMaterial switchGeofenceAlert = ViewBindings.findChildViewById(rootView, id);
      if (switchGeofenceAlert == null) {
        break missingId;
      }

      id = R.id.switchIgnitionAlert;
      SwitchMaterial switchIgnitionAlert = ViewBindings.findChildViewById(rootView, id);
      if (switchIgnitionAlert == null) {
        break missingId;
      }

      id = R.id.switchTowAwayAlert;
      SwitchMaterial switchTowAwayAlert = ViewBindings.findChildViewById(rootView, id);
      if (switchTowAwayAlert == null) {
        break missingId;
      }

      id = R.id.tvAntitheft;
      AppCompatTextView tvAntitheft = ViewBindings.findChildViewById(rootView, id);
      if (tvAntitheft == null) {
        break missingId;
      }

      id = R.id.tvGeofence;
      AppCompatTextView tvGeofence = ViewBindings.findChildViewById(rootView, id);
      if (tvGeofence == null) {
        break missingId;
      }

      id = R.id.tvIgnition;
      AppCompatTextView tvIgnition = ViewBindings.findChildViewById(rootView, id);
      if (tvIgnition == null) {
        break missingId;
      }

      id = R.id.tvTowAway;
      AppCompatTextView tvTowAway = ViewBindings.findChildViewById(rootView, id);
      if (tvTowAway == null) {
        break missingId;
      }

      // The root is cast again for rootView. The same cast already succeeded for clIvrSms, so this
      // one cannot fail here.
      return new IncludeLayoutVoiceAlertsBinding((ConstraintLayout) rootView, clAntitheftAlerts,
          clGeofenceAlerts, clIgnitionAlerts, clIvrSms, clTowAlerts, ivAnti, ivGeo, ivIgn, ivTow,
          switchAntitheftAlert, switchGeofenceAlert, switchIgnitionAlert, switchTowAwayAlert,
          tvAntitheft, tvGeofence, tvIgnition, tvTowAway);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
