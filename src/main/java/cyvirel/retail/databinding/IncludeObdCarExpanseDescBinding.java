/*
 * Binds a layout whose only referenced view is its CardView root, so the binding holds nothing but
 * that root. inflate builds the layout and hands it to bind, which checks the view for null and
 * casts it.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import cyvirel.retail.R;

public final class IncludeObdCarExpanseDescBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  private IncludeObdCarExpanseDescBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeObdCarExpanseDescBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view by hand afterwards; passing attachToParent as
    // true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.include_obd_car_expanse_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeObdCarExpanseDescBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException if the root is not a CardView.
    return new IncludeObdCarExpanseDescBinding((CardView) rootView);
  }
}
