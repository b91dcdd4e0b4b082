/*
 * Wraps a layout whose root is a MaterialCardView with no child views tracked, so the binding
 * carries only the root. inflate builds the tree from the layout resource and hands it to bind,
 * which checks for null and casts.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cyvirel.retail.R;

import com.google.android.material.card.MaterialCardView;

public final class IncludeDummyCarListingBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  private IncludeDummyCarListingBinding(@NonNull MaterialCardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeDummyCarListingBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params, while attachment is decided separately by
    // the addView below.
    View root = inflater.inflate(R.layout.include_dummy_car_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeDummyCarListingBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new IncludeDummyCarListingBinding((MaterialCardView) rootView);
  }
}
