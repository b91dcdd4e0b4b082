/*
 * Wraps a layout whose only exposed view is its ConstraintLayout root; no child ids are looked up,
 * so bind cannot fail on a missing view.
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

public final class TooltipsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private TooltipsLayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TooltipsLayoutBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tooltips_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TooltipsLayoutBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently and give a binding with a null root, so null is rejected
    // here with a NullPointerException naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new TooltipsLayoutBinding((ConstraintLayout) rootView);
  }
}
