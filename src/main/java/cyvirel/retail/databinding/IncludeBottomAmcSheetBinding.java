/*
 * Wraps a view whose root is a ConstraintLayout and hands that root back through getRoot. inflate
 * builds the views from include_bottom_amc_sheet and passes the result to bind, which does the
 * null check and the cast.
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

/**
 * Binds include_bottom_amc_sheet, whose ConstraintLayout root has no bound children.
 */
public final class IncludeBottomAmcSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private IncludeBottomAmcSheetBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBottomAmcSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that suit it. attachToRoot stays
    // false so the call returns the layout's own root and the view is added at most once, just
    // below.
    View root = inflater.inflate(R.layout.include_bottom_amc_sheet, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBottomAmcSheetBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Any root that is not a ConstraintLayout makes this cast throw ClassCastException.
    return new IncludeBottomAmcSheetBinding((ConstraintLayout) rootView);
  }
}
