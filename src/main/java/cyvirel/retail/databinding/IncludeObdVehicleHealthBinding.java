/*
 * Wraps the root ConstraintLayout of include_obd_vehicle_health without referencing any child
 * view. inflate builds the layout and may attach it, then passes it to bind.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cyvirel.retail.R;

public final class IncludeObdVehicleHealthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private IncludeObdVehicleHealthBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeObdVehicleHealthBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; the parent is used only to derive layout
    // parameters for the root.
    View root = inflater.inflate(R.layout.include_obd_vehicle_health, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and throws if parent is null in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeObdVehicleHealthBinding bind(@NonNull View rootView) {
    // Rejects a null root explicitly instead of relying on the annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Fails with ClassCastException if the root is not a ConstraintLayout.
    return new IncludeObdVehicleHealthBinding((ConstraintLayout) rootView);
  }
}
