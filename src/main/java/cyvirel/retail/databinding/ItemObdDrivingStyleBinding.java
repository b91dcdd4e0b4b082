/*
 * Typed wrapper for the ConstraintLayout root of R.layout.item_obd_driving_style, with no child
 * views bound.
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

public final class ItemObdDrivingStyleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemObdDrivingStyleBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact view handed to bind, narrowed to ConstraintLayout through the covariant
    // return type of this ViewBinding override.
    return rootView;
  }

  @NonNull
  public static ItemObdDrivingStyleBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_obd_driving_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemObdDrivingStyleBinding bind(@NonNull View rootView) {
    // @NonNull is only an annotation, so this runtime check is what turns a null argument into a
    // NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ItemObdDrivingStyleBinding((ConstraintLayout) rootView);
  }
}
