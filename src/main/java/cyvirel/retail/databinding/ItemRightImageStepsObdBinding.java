/*
 * Gives typed access to the root of the right-image OBD steps layout, and exposes no child views
 * beyond that root. inflate builds the layout and passes its root to bind, which only checks it
 * for null and casts it.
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

public final class ItemRightImageStepsObdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemRightImageStepsObdBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRightImageStepsObdBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_right_image_steps_obd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRightImageStepsObdBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // No children are looked up, so any layout content passes; a root that is not a
    // ConstraintLayout throws ClassCastException.
    return new ItemRightImageStepsObdBinding((ConstraintLayout) rootView);
  }
}
