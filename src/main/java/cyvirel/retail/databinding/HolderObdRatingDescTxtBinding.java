/*
 * Wraps the root ConstraintLayout of holder_obd_rating_desc_txt with no child fields; inflate
 * creates it, and bind validates and casts it.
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

public final class HolderObdRatingDescTxtBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private HolderObdRatingDescTxtBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderObdRatingDescTxtBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated layout as the return value instead of parent; parent still supplies
    // layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.holder_obd_rating_desc_txt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderObdRatingDescTxtBinding bind(@NonNull View rootView) {
    // The cast alone would let null through, so null is rejected here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new HolderObdRatingDescTxtBinding((ConstraintLayout) rootView);
  }
}
