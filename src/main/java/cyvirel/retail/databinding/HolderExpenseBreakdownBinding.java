/*
 * Wraps the view tree of the holder_expense_breakdown layout and exposes only its root, which must
 * be a ConstraintLayout. inflate builds the tree, optionally adds it to a parent, then hands it to
 * bind, which wraps any existing root view.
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

public final class HolderExpenseBreakdownBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private HolderExpenseBreakdownBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderExpenseBreakdownBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root instead of the parent. The
    // parent still supplies layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.holder_expense_breakdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderExpenseBreakdownBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new HolderExpenseBreakdownBinding((ConstraintLayout) rootView);
  }
}
