/*
 * Wraps the item_battery_volatge layout by its ConstraintLayout root alone. No child ids are
 * resolved, so inflate and bind only build the tree, optionally attach it, and store the root.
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

public final class ItemBatteryVolatgeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemBatteryVolatgeBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBatteryVolatgeBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_battery_volatge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBatteryVolatgeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException if the given root is not a ConstraintLayout; apart from the null
    // test above, no other check is made on the view.
    return new ItemBatteryVolatgeBinding((ConstraintLayout) rootView);
  }
}
