/*
 * Wraps a layout that exposes only its ConstraintLayout root. The view either comes from inflating
 * R.layout.include_no_challan_view or is one inflated elsewhere. No child lookups happen, so the
 * only failures are a null root or a root that is not a ConstraintLayout.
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

public final class IncludeNoChallanViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private IncludeNoChallanViewBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeNoChallanViewBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the new root itself; adding it to parent is a
    // separate step, done only when requested.
    View root = inflater.inflate(R.layout.include_no_challan_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeNoChallanViewBinding bind(@NonNull View rootView) {
    // Without this check the cast below would accept null and produce a binding whose getRoot
    // returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new IncludeNoChallanViewBinding((ConstraintLayout) rootView);
  }
}
