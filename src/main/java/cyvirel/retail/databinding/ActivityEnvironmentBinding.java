package cyvirel.retail.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityEnvironmentBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  /**
   * Exposes the root LinearLayout through the ViewBinding contract.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
