/*
 * Wraps a layout whose root is a CoordinatorLayout and binds no child views. inflate creates the
 * tree without attaching it, adds it to parent only on request, and passes the root to bind, which
 * wraps it after a null check.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import cyvirel.retail.R;

public final class FragmentObdHealthDtcDescBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  private FragmentObdHealthDtcDescBinding(@NonNull CoordinatorLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentObdHealthDtcDescBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_obd_health_dtc_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentObdHealthDtcDescBinding bind(@NonNull View rootView) {
    // The explicit check catches a null that slips past the @NonNull annotation, which is not
    // enforced at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root of any other class makes this cast throw ClassCastException.
    return new FragmentObdHealthDtcDescBinding((CoordinatorLayout) rootView);
  }
}
