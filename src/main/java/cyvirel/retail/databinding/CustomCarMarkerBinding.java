/*
 * Provides a binding for a car-marker layout with no id-bearing children, so the binding holds
 * only its ConstraintLayout root. inflate builds the view and delegates to bind, which checks for
 * null and casts.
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

public final class CustomCarMarkerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private CustomCarMarkerBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomCarMarkerBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root layout params from
    // the parent, while attachment is left to attachToParent. That flag requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.custom_car_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomCarMarkerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new CustomCarMarkerBinding((ConstraintLayout) rootView);
  }
}
