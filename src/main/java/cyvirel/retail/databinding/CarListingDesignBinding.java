/*
 * Wraps the car_listing_design layout, whose root is a RelativeLayout and whose child views are
 * not referenced. inflate creates the layout, and bind null-checks and casts the root, which
 * getRoot returns.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cyvirel.retail.R;

public final class CarListingDesignBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private CarListingDesignBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarListingDesignBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only shapes the root's layout params; the addView below attaches it when
    // requested.
    View root = inflater.inflate(R.layout.car_listing_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarListingDesignBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root of another class fails here with ClassCastException.
    return new CarListingDesignBinding((RelativeLayout) rootView);
  }
}
