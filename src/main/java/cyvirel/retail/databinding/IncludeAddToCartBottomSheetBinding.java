/*
 * Wraps a layout that exposes no child views, only its ConstraintLayout root, created either by
 * inflate or by bind on an existing view.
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

public final class IncludeAddToCartBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private IncludeAddToCartBottomSheetBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * When attachToParent is true, parent must not be null; the view is inflated unattached, added
   * by hand, then bound.
   */
  @NonNull
  public static IncludeAddToCartBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_add_to_cart_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAddToCartBottomSheetBinding bind(@NonNull View rootView) {
    // Casting null would succeed and store a null root, so a null view is rejected here with a
    // named NullPointerException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new IncludeAddToCartBottomSheetBinding((ConstraintLayout) rootView);
  }
}
