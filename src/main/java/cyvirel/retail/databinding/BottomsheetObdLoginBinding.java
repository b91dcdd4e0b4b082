/*
 * Binds a bottom sheet layout with no referenced child views, so the binding carries only its
 * ConstraintLayout root.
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

public final class BottomsheetObdLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private BottomsheetObdLoginBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetObdLoginBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, letting parent supply layout parameters, then
    // adds the root manually; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.bottomsheet_obd_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetObdLoginBinding bind(@NonNull View rootView) {
    // @NonNull is not checked at runtime, so this guard stops a null root from being stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new BottomsheetObdLoginBinding((ConstraintLayout) rootView);
  }
}
