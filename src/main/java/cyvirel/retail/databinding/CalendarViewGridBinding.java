package cyvirel.retail.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import cyvirel.ui.customCalenderView.extensions.CalendarGridView;

/**
 * Exposes only the root of its layout, typed as CalendarGridView.
 */
public final class CalendarViewGridBinding implements ViewBinding {
  @NonNull
  private CalendarGridView rootView;

  @Override
  @NonNull
  public CalendarGridView getRoot() {
    return rootView;
  }
}
