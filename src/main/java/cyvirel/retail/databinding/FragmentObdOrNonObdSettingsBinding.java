/*
 * Wraps a layout that exposes no child views, so the binding holds only its ConstraintLayout root.
 * inflate builds the view and optionally adds it to a parent; bind checks the view and stores it.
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

public final class FragmentObdOrNonObdSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentObdOrNonObdSettingsBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentObdOrNonObdSettingsBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout parameters without attaching the view. The add below
    // happens only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_obd_or_non_obd_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentObdOrNonObdSettingsBinding bind(@NonNull View rootView) {
    // The explicit check gives a NullPointerException with message rootView. A root that is not a
    // ConstraintLayout fails at the cast with ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new FragmentObdOrNonObdSettingsBinding((ConstraintLayout) rootView);
  }
}
