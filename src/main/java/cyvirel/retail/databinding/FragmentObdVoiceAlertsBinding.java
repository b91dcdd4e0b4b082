/*
 * Gives typed, final references to seven views of one inflated layout, so callers avoid repeated
 * id lookups. The static bind method is the way in: it looks up each view below the given root by
 * id, wraps the included sub-layout in its own binding, and hands everything to the private
 * constructor. If a required view is absent, bind stops at the first one in its checking order and
 * throws a NullPointerException naming that view's resource entry.
 */
package cyvirel.retail.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cyvirel.retail.R;

public final class FragmentObdVoiceAlertsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncludeLayoutVoiceAlertsBinding clIncludeVoiceAlerts;

  @NonNull
  public final AppCompatImageView ivBackToolbarTAF;

  @NonNull
  public final ProgressBar roundProgress;

  @NonNull
  public final SwitchCompat scVoiceAlertToggle;

  @NonNull
  public final Toolbar toolbarOBDSAF;

  @NonNull
  public final AppCompatTextView tvSpeedAlertDescOBDSAF;

  @NonNull
  public final AppCompatTextView tvTitleToolbar;

  /**
   * Private, so within this class an instance comes only from bind, after every lookup returned
   * non-null.
   */
  private FragmentObdVoiceAlertsBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeLayoutVoiceAlertsBinding clIncludeVoiceAlerts,
      @NonNull AppCompatImageView ivBackToolbarTAF, @NonNull ProgressBar roundProgress,
      @NonNull SwitchCompat scVoiceAlertToggle, @NonNull Toolbar toolbarOBDSAF,
      @NonNull AppCompatTextView tvSpeedAlertDescOBDSAF,
      @NonNull AppCompatTextView tvTitleToolbar) {
    this.rootView = rootView;
    this.clIncludeVoiceAlerts = clIncludeVoiceAlerts;
    this.ivBackToolbarTAF = ivBackToolbarTAF;
    this.roundProgress = roundProgress;
    this.scVoiceAlertToggle = scVoiceAlertToggle;
    this.toolbarOBDSAF = toolbarOBDSAF;
    this.tvSpeedAlertDescOBDSAF = tvSpeedAlertDescOBDSAF;
    this.tvTitleToolbar = tvTitleToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentObdVoiceAlertsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Each lookup sets id first, so a break leaves the failed view's id behind; e.g. if
    // ivBackToolbarTAF is missing, the include check has passed and the message names
    // ivBackToolbarTAF.
    missingId: {
      id = R.id.clIncludeVoiceAlerts;
      View clIncludeVoiceAlerts = ViewBindings.findChildViewById(rootView, id);
      if (clIncludeVoiceAlerts == null) {
        break missingId;
      }
      // The included view is fetched as a plain View and passed to the nested bind, which runs its
      // own checks and can throw before the views below are searched.
      IncludeLayoutVoiceAlertsBinding binding_clIncludeVoiceAlerts = IncludeLayoutVoiceAlertsBinding.bind(clIncludeVoiceAlerts);

      id = R.id.ivBackToolbarTAF;
      AppCompatImageView ivBackToolbarTAF = ViewBindings.findChildViewById(rootView, id);
      if (ivBackToolbarTAF == null) {
        break missingId;
      }

      id = R.id.roundProgress;
      ProgressBar roundProgress = ViewBindings.findChildViewById(rootView, id);
      if (roundProgress == null) {
        break missingId;
      }

      id = R.id.scVoiceAlertToggle;
      SwitchCompat scVoiceAlertToggle = ViewBindings.findChildViewById(rootView, id);
      if (scVoiceAlertToggle == null) {
        break missingId;
      }

      id = R.id.toolbarOBDSAF;
      Toolbar toolbarOBDSAF = ViewBindings.findChildViewById(rootView, id);
      if (toolbarOBDSAF == null) {
        break missingId;
      }

      id = R.id.tvSpeedAlertDescOBDSAF;
      AppCompatTextView tvSpeedAlertDescOBDSAF = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedAlertDescOBDSAF == null) {
        break missingId;
      }

      id = R.id.tvTitleToolbar;
      AppCompatTextView tvTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleToolbar == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, not the
      // missing-view error.
      return new FragmentObdVoiceAlertsBinding((ConstraintLayout) rootView,
          binding_clIncludeVoiceAlerts, ivBackToolbarTAF, roundProgress, scVoiceAlertToggle,
          toolbarOBDSAF, tvSpeedAlertDescOBDSAF, tvTitleToolbar);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
