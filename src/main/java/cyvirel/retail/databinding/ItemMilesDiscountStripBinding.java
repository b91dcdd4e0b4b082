/*
 * Wraps a layout whose only bound view is its ConstraintLayout root, with no child fields. inflate
 * creates the tree and passes it to bind, which only rejects null and casts the root.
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

public final class ItemMilesDiscountStripBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemMilesDiscountStripBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMilesDiscountStripBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attaching below happens only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_miles_discount_strip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMilesDiscountStripBinding bind(@NonNull View rootView) {
    // A null root is rejected with a named NullPointerException; a root that is not a
    // ConstraintLayout fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ItemMilesDiscountStripBinding((ConstraintLayout) rootView);
  }
}
