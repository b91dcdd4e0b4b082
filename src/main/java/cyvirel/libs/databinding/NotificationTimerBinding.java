/*
 * Holds a LinearLayout in a field and returns it from getRoot, so callers can use this object
 * wherever a ViewBinding is expected.
 */
package cyvirel.libs.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class NotificationTimerBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
