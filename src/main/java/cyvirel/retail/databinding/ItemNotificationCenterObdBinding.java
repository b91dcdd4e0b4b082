/*
 * Wraps the CardView root of R.layout.item_notification_center_obd with no child fields; the
 * binding object is simply a typed handle to that root.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import cyvirel.retail.R;

public final class ItemNotificationCenterObdBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  private ItemNotificationCenterObdBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationCenterObdBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
    // Both entry points end in bind, so a freshly inflated tree and one supplied by the caller are
    // checked the same way. attachToParent only decides whether addView runs on parent.
    View root = inflater.inflate(R.layout.item_notification_center_obd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationCenterObdBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ItemNotificationCenterObdBinding((CardView) rootView);
  }
}
