/*
 * Holds a RelativeLayout in a field and returns it from getRoot, so callers can use this object
 * wherever a ViewBinding is expected.
 */
package cyvirel.libs.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TooltipLayoutBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
