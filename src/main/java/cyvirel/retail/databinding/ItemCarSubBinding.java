/*
 * Wraps the item_car_sub layout, whose root is a RelativeLayout, with no child views bound;
 * inflate creates the tree and bind wraps its root.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cyvirel.retail.R;

public final class ItemCarSubBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ItemCarSubBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarSubBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_car_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarSubBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A null root fails above with the message rootView; a root of any type other than
    // RelativeLayout fails here with a ClassCastException.
    return new ItemCarSubBinding((RelativeLayout) rootView);
  }
}
