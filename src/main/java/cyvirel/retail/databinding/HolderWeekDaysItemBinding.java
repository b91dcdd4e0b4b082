/*
 * Wraps the holder_week_days_item layout, whose ConstraintLayout root has no child views bound, so
 * the object just carries the root. inflate builds it, and bind checks for null and casts.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cyvirel.retail.R;

public final class HolderWeekDaysItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private HolderWeekDaysItemBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderWeekDaysItemBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_week_days_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderWeekDaysItemBinding bind(@NonNull View rootView) {
    // Explicit check despite @NonNull, since the annotation does not stop a null at runtime; the
    // message is only the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new HolderWeekDaysItemBinding((ConstraintLayout) rootView);
  }
}
