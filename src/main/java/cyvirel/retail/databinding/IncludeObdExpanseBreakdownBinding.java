/*
 * Binds a layout whose only referenced view is its ConstraintLayout root, so the binding holds
 * nothing but that root. inflate creates the view tree and passes it to bind, which rejects null
 * and casts the view.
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

public final class IncludeObdExpanseBreakdownBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private IncludeObdExpanseBreakdownBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeObdExpanseBreakdownBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching is done by hand below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.include_obd_expanse_breakdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeObdExpanseBreakdownBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root of any other view type fails here with ClassCastException.
    return new IncludeObdExpanseBreakdownBinding((ConstraintLayout) rootView);
  }
}
