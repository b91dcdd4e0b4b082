/*
 * Wraps an already inflated view tree whose root is a ConstraintLayout in an object with typed
 * fields for its views, so callers reach them without their own lookups. The static bind method
 * finds each required view by id in a fixed order and turns the included layout into its own
 * nested binding. It calls the private constructor only when every lookup has returned a view. If
 * a lookup comes back null, bind throws a NullPointerException naming that id's resource instead.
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

public final class FragmentObdDeviceUnplugAlertBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the nested binding built from the included layout's root, not that view itself, so the
   * inner views are reached through this object.
   */
  @NonNull
  public final IncludeLayoutIvrSmsBinding clIncludeIVR;

  @NonNull
  public final AppCompatImageView ivBackToolbarTAF;

  @NonNull
  public final ProgressBar roundProgress;

  @NonNull
  public final SwitchCompat scDeviceUnplugAlertToggle;

  @NonNull
  public final Toolbar toolbarOBDSAF;

  @NonNull
  public final AppCompatTextView tvSpeedAlertDescOBDSAF;

  @NonNull
  public final AppCompatTextView tvTitleToolbar;

  /**
   * Private, so bind is the only way to create an instance, and by then every argument has been
   * checked for null.
   */
  private FragmentObdDeviceUnplugAlertBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeLayoutIvrSmsBinding clIncludeIVR,
      @NonNull AppCompatImageView ivBackToolbarTAF, @NonNull ProgressBar roundProgress,
      @NonNull SwitchCompat scDeviceUnplugAlertToggle, @NonNull Toolbar toolbarOBDSAF,
      @NonNull AppCompatTextView tvSpeedAlertDescOBDSAF,
      @NonNull AppCompatTextView tvTitleToolbar) {
    this.rootView = rootView;
    this.clIncludeIVR = clIncludeIVR;
    this.ivBackToolbarTAF = ivBackToolbarTAF;
    this.roundProgress = roundProgress;
    this.scDeviceUnplugAlertToggle = scDeviceUnplugAlertToggle;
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
  public static FragmentObdDeviceUnplugAlertBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.clIncludeIVR;
      View clIncludeIVR = ViewBindings.findChildViewById(rootView, id);
      if (clIncludeIVR == null) {
        break missingId;
      }
      // The nested binding is made before the remaining lookups, so if a later one fails it is
      // built and then dropped along with the views already found.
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
      id = R.id.scDeviceUnplugAlertToggle;
      SwitchCompat scDeviceUnplugAlertToggle = ViewBindings.findChildViewById(rootView, id);
      if (scDeviceUnplugAlertToggle == null) {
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

      // The cast throws ClassCastException if the passed root is not a ConstraintLayout, even when
      // all seven lookups succeeded.
      return new FragmentObdDeviceUnplugAlertBinding((ConstraintLayout) rootView, binding_clIncludeIVR,
          ivBackToolbarTAF, roundProgress, scDeviceUnplugAlertToggle, toolbarOBDSAF,
          tvSpeedAlertDescOBDSAF, tvTitleToolbar);
    }
    // Example: if the switch is absent, id still holds R.id.scDeviceUnplugAlertToggle, so the
    // message ends with that resource's full name, and the three views found before it are thrown
    // away.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
