/*
 * Holds the root of a layout that exposes no child views; inflate creates and optionally attaches
 * it, then bind checks it for null and casts it to ConstraintLayout.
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

public final class ShimmerWarrantySummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ShimmerWarrantySummaryBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerWarrantySummaryBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params; attachment is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.shimmer_warranty_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerWarrantySummaryBinding bind(@NonNull View rootView) {
    // An explicit null check gives a named NullPointerException even though the parameter is
    // annotated non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root of any other class fails this cast with ClassCastException.
    return new ShimmerWarrantySummaryBinding((ConstraintLayout) rootView);
  }
}
