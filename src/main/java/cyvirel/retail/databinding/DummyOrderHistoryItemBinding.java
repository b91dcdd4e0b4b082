/*
 * Provides a root-only binding for a layout resource. inflate inflates without attaching,
 * optionally adds the result to parent, then defers to bind.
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

public final class DummyOrderHistoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private DummyOrderHistoryItemBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DummyOrderHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot true, inflate would return parent instead of the new root. Passing false
    // and calling addView keeps root as the inflated layout.
    View root = inflater.inflate(R.layout.dummy_order_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DummyOrderHistoryItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // No children are looked up, so the only checks are the null test and the cast.
    return new DummyOrderHistoryItemBinding((ConstraintLayout) rootView);
  }
}
