/*
 * Wraps the calendar_view_grid layout, whose root is a CalendarGridView and whose children are not
 * referenced by id. inflate builds it and bind casts the root, so getRoot returns the grid itself.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cyvirel.retail.R;

import cyvirel.ui.customCalenderView.extensions.CalendarGridView;

public final class CalendarViewGridBinding implements ViewBinding {
  @NonNull
  private final CalendarGridView rootView;

  private CalendarViewGridBinding(@NonNull CalendarGridView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CalendarGridView getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarViewGridBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.calendar_view_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarViewGridBinding bind(@NonNull View rootView) {
    // @NonNull only annotates, so this explicit check makes a null root fail with the message
    // rootView; a root of any other class fails at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new CalendarViewGridBinding((CalendarGridView) rootView);
  }
}
