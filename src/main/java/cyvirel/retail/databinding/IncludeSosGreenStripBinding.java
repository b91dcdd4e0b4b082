/*
 * Wraps a layout whose root is a ConstraintLayout and exposes no child views, only the root;
 * inflate builds the view and then defers to bind, which only checks for null and casts.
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

public final class IncludeSosGreenStripBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private IncludeSosGreenStripBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSosGreenStripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that layout params come from parent, then adds the view
    // itself only when asked; a parent is required in that case.
    View root = inflater.inflate(R.layout.include_sos_green_strip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSosGreenStripBinding bind(@NonNull View rootView) {
    // An explicit check despite @NonNull, since the annotation is not enforced at run time; the
    // message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new IncludeSosGreenStripBinding((ConstraintLayout) rootView);
  }
}
