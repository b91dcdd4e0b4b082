/*
 * Wraps the item_cat_health_card layout with its ConstraintLayout root and no child views; inflate
 * builds and optionally attaches the tree, then bind checks the root for null and casts it into a
 * new binding.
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

public final class ItemCatHealthCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemCatHealthCardBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCatHealthCardBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below rather than passed on, so parent, if given, only
    // informs layout params here; a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.item_cat_health_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCatHealthCardBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ItemCatHealthCardBinding((ConstraintLayout) rootView);
  }
}
