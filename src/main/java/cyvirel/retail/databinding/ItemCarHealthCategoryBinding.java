/*
 * Binds the item_car_health_category layout and exposes only its ConstraintLayout root, since no
 * child views are bound.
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

public final class ItemCarHealthCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemCarHealthCategoryBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarHealthCategoryBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_car_health_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarHealthCategoryBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so this check throws a NullPointerException with the
    // message rootView instead of letting null be stored as the root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // No child lookups happen, so this cast is the only way bind can fail on a non-null view.
    return new ItemCarHealthCategoryBinding((ConstraintLayout) rootView);
  }
}
