/*
 * Binds a layout that has only a ConstraintLayout root. inflate creates it from
 * R.layout.fragment_obd_speed_alert, adds it to a parent on request, and hands it to bind, which
 * casts and stores it.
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

public final class FragmentObdSpeedAlertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentObdSpeedAlertBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentObdSpeedAlertBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, supplies layout parameters for the root. Passing false stops the
    // inflater from attaching, so addView below is the only place that attaches, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_obd_speed_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentObdSpeedAlertBinding bind(@NonNull View rootView) {
    // A null rootView throws NullPointerException with message rootView before the cast is tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new FragmentObdSpeedAlertBinding((ConstraintLayout) rootView);
  }
}
