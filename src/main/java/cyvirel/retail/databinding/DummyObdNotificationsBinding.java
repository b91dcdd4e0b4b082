/*
 * Wraps a layout that exposes only its ConstraintLayout root. inflate builds the tree and passes
 * it to bind, which null-checks and casts it.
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

public final class DummyObdNotificationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private DummyObdNotificationsBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DummyObdNotificationsBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout parameters. Attaching is
    // done by addView only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dummy_obd_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DummyObdNotificationsBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so null is rejected here explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new DummyObdNotificationsBinding((ConstraintLayout) rootView);
  }
}
