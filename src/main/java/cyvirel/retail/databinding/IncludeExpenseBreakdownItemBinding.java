/*
 * Binding for a layout that exposes only its ConstraintLayout root. inflate turns the layout
 * resource into views, adds them to parent when asked, and returns bind's result. bind does no
 * lookups: it checks for null and casts.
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

public final class IncludeExpenseBreakdownItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private IncludeExpenseBreakdownItemBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeExpenseBreakdownItemBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here, so the returned View is the item root that
    // bind expects.
    View root = inflater.inflate(R.layout.include_expense_breakdown_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeExpenseBreakdownItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Child views are not checked, so any ConstraintLayout root is accepted.
    return new IncludeExpenseBreakdownItemBinding((ConstraintLayout) rootView);
  }
}
