/*
 * Binds a layout whose root is a LinearLayout and exposes no child views, so the binding gives
 * access only to that root through getRoot.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cyvirel.retail.R;

public final class PopUpTriangleViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PopUpTriangleViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopUpTriangleViewBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and optionally added to parent afterwards; parent must not be null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.pop_up_triangle_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopUpTriangleViewBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so without this check a null root would be stored silently; here
    // it fails at once with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws a ClassCastException if the given root is not a LinearLayout.
    return new PopUpTriangleViewBinding((LinearLayout) rootView);
  }
}
