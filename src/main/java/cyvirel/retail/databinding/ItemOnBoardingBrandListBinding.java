/*
 * Wraps the item_on_boarding_brand_list layout, whose root is a single AppCompatImageView. bind
 * checks for null and casts the root, then stores it twice, once as the root and once as
 * ivBrandImageOSCFIV. Both therefore refer to the same view, and no child lookup takes place.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import cyvirel.retail.R;

public final class ItemOnBoardingBrandListBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  @NonNull
  public final AppCompatImageView ivBrandImageOSCFIV;

  private ItemOnBoardingBrandListBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView ivBrandImageOSCFIV) {
    this.rootView = rootView;
    this.ivBrandImageOSCFIV = ivBrandImageOSCFIV;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnBoardingBrandListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_on_boarding_brand_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnBoardingBrandListBinding bind(@NonNull View rootView) {
    // A null root throws an NPE whose message is "rootView"; a non-null root of another type fails
    // at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    AppCompatImageView ivBrandImageOSCFIV = (AppCompatImageView) rootView;

    return new ItemOnBoardingBrandListBinding((AppCompatImageView) rootView, ivBrandImageOSCFIV);
  }
}
