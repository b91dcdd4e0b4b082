/*
 * Wraps the new-order view layout, whose only bound view is its ConstraintLayout root. inflate
 * builds it and attaches it on request, and bind just checks and casts the root.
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

public final class NewOrderViewOneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private NewOrderViewOneBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewOrderViewOneBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.new_order_view_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewOrderViewOneBinding bind(@NonNull View rootView) {
    // The @NonNull annotation has no run-time effect, so this check turns a null root into a
    // NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Other root types fail with ClassCastException.
    return new NewOrderViewOneBinding((ConstraintLayout) rootView);
  }
}
