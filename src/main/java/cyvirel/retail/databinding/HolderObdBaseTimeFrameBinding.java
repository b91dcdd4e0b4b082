/*
 * Keeps only the root ConstraintLayout of holder_obd_base_time_frame; inflate builds that tree,
 * and bind checks and wraps its root.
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

public final class HolderObdBaseTimeFrameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private HolderObdBaseTimeFrameBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderObdBaseTimeFrameBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the call return the new root, which bind needs; the
    // optional addView below then requires a non-null parent.
    View root = inflater.inflate(R.layout.holder_obd_base_time_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderObdBaseTimeFrameBinding bind(@NonNull View rootView) {
    // Prevents a null root from passing the cast and yielding a binding whose getRoot returns
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new HolderObdBaseTimeFrameBinding((ConstraintLayout) rootView);
  }
}
