/*
 * Wraps a layout whose only bound view is its ConstraintLayout root: inflate creates the view
 * hierarchy and then calls bind, and bind wraps an existing root.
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

public final class FragmentObdTroubleshootingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentObdTroubleshootingBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentObdTroubleshootingBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent still supplies layout parameters, then
    // attaches by hand; passing true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_obd_troubleshooting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentObdTroubleshootingBinding bind(@NonNull View rootView) {
    // Explicit check because @NonNull is not enforced at runtime; without it a null root would
    // yield a binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new FragmentObdTroubleshootingBinding((ConstraintLayout) rootView);
  }
}
