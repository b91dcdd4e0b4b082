/*
 * Wraps the item_filter_product layout, holding only its root ConstraintLayout. inflate passes the
 * new view to bind, which checks it for null and casts it, with no child lookups that could fail.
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

public final class ItemFilterProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemFilterProductBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterProductBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_filter_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterProductBinding bind(@NonNull View rootView) {
    // A null rootView throws NullPointerException with the message rootView, which keeps the cast
    // below from running on null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ItemFilterProductBinding((ConstraintLayout) rootView);
  }
}
