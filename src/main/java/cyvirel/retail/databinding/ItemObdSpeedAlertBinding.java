/*
 * Binds R.layout.item_obd_speed_alert, a layout rooted at a CardView, and keeps only that root;
 * there are no child fields to validate.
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

public final class ItemObdSpeedAlertBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  private ItemObdSpeedAlertBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemObdSpeedAlertBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_obd_speed_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemObdSpeedAlertBinding bind(@NonNull View rootView) {
    // This explicit null check is needed because the annotation alone does not stop a null
    // argument; the message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException if the root is not a CardView.
    return new ItemObdSpeedAlertBinding((CardView) rootView);
  }
}
