package cyvirel.retail.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding object for the view R.layout.isb_indicator.
 */
public final class IsbIndicatorBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  /**
   * Returns the LinearLayout root held by this binding, as ViewBinding requires.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
