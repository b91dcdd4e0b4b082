/*
 * Binds R.layout.item_not_available_service_text, whose root is a LinearLayout. No children are
 * looked up, so bind cannot fail on missing IDs, only on a null root or one of another class.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cyvirel.retail.R;

public final class ItemNotAvailableServiceTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemNotAvailableServiceTextBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotAvailableServiceTextBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters (attachToRoot false). With attachToParent
    // true the root is added by addView, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_not_available_service_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotAvailableServiceTextBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ItemNotAvailableServiceTextBinding((LinearLayout) rootView);
  }
}
