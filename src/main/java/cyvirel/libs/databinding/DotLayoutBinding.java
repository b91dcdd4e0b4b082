/*
 * Holds a FrameLayout in a field and hands it back from getRoot, so callers can use this object
 * wherever a ViewBinding is expected.
 */
package cyvirel.libs.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DotLayoutBinding implements ViewBinding {
  @NonNull
  private FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
