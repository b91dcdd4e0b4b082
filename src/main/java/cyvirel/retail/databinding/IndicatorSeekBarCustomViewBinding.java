package cyvirel.retail.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** View binding for the indicator_seek_bar_custom_view layout. */
public final class IndicatorSeekBarCustomViewBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
