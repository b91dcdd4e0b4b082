/*
 * Resolves the tow alert screen's views from an already inflated layout and keeps each one as a
 * final field, so callers reach every widget without repeated lookups. bind is the only way to
 * build an instance. It searches beneath the given root for each required ID in a fixed order,
 * turns the clIncludeIVR include into its own nested binding, and passes everything to the private
 * constructor. The first ID that is not found ends the call with a NullPointerException naming
 * that ID, so a partly filled binding never escapes.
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

public final class FragmentObdTowAlertBinding implements ViewBinding {
  /**
   * Root of the bound layout, kept private and exposed only through getRoot; bind casts the passed
   * view to ConstraintLayout, so any other root type fails at that cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding returned by IncludeLayoutIvrSmsBinding.bind for the included view, not the
   * included view itself.
   */
  @NonNull
  public final IncludeLayoutIvrSmsBinding clIncludeIVR;

  @NonNull
  public final AppCompatImageView ivBackToolbarTAF;

  @NonNull
  public final ProgressBar roundProgress;

  @NonNull
  public final AppCompatImageView rvAlertListOBDSAF;

  @NonNull
  public final SwitchCompat scTowAlertToggle;

  @NonNull
  public final Toolbar toolbarOBDSAF;

  @NonNull
  public final AppCompatTextView tvSpeedAlertDescOBDSAF;

  @NonNull
  public final AppCompatTextView tvTitleToolbar;

  private FragmentObdTowAlertBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeLayoutIvrSmsBinding clIncludeIVR,
      @NonNull AppCompatImageView ivBackToolbarTAF, @NonNull ProgressBar roundProgress,
      @NonNull AppCompatImageView rvAlertListOBDSAF, @NonNull SwitchCompat scTowAlertToggle,
      @NonNull Toolbar toolbarOBDSAF, @NonNull AppCompatTextView tvSpeedAlertDescOBDSAF,
      @NonNull AppCompatTextView tvTitleToolbar) {
    this.rootView = rootView;
    this.clIncludeIVR = clIncludeIVR;
    this.ivBackToolbarTAF = ivBackToolbarTAF;
    this.roundProgress = roundProgress;
    this.rvAlertListOBDSAF = rvAlertListOBDSAF;
    this.scTowAlertToggle = scTowAlertToggle;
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
  public static FragmentObdTowAlertBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so after a break it still holds the ID that was missing and
    // the error message can name it.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the return and falling
    // through to the throw below; only a pass where every lookup succeeds reaches the constructor.
    missingId: {
      id = R.id.clIncludeIVR;
      View clIncludeIVR = ViewBindings.findChildViewById(rootView, id);
      if (clIncludeIVR == null) {
        break missingId;
      }
      // The include is bound as soon as it is found, before the later lookups run; if a later ID
      // is missing, this nested binding is simply dropped.
      IncludeLayoutIvrSmsBinding binding_clIncludeIVR = IncludeLayoutIvrSmsBinding.bind(clIncludeIVR);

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

      id = R.id.rvAlertListOBDSAF;
      AppCompatImageView rvAlertListOBDSAF = ViewBindings.findChildViewById(rootView, id);
      if (rvAlertListOBDSAF == null) {
        break missingId;
      }

      id = R.id.scTowAlertToggle;
      SwitchCompat scTowAlertToggle = ViewBindings.findChildViewById(rootView, id);
      if (scTowAlertToggle == null) {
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

      // The root is cast only here, after all children were found, so a missing child is reported
      // before a wrong root type could raise ClassCastException.
      return new FragmentObdTowAlertBinding((ConstraintLayout) rootView, binding_clIncludeIVR,
          ivBackToolbarTAF, roundProgress, rvAlertListOBDSAF, scTowAlertToggle, toolbarOBDSAF,
          tvSpeedAlertDescOBDSAF, tvTitleToolbar);
    }
    // For example, if toolbarOBDSAF is absent, id still equals R.id.toolbarOBDSAF here and the
    // message ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
