/*
 * Wraps the dialog_online_order_go_app_money layout as a binding that exposes only its root
 * ConstraintLayout. inflate builds the layout from its resource, adds it to parent when
 * attachToParent is true, and returns bind of the new root.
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

public final class DialogOnlineOrderGoAppMoneyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private DialogOnlineOrderGoAppMoneyBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOnlineOrderGoAppMoneyBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout parameters from the parent without
    // adding it. A null parent is allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.dialog_online_order_go_app_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOnlineOrderGoAppMoneyBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new DialogOnlineOrderGoAppMoneyBinding((ConstraintLayout) rootView);
  }
}
