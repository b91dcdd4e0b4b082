/*
 * Wraps a layout whose root is a CardView and exposes no child views, only the root. inflate
 * builds it from include_commercial_vehicles and can add it to parent; bind checks for null and
 * casts.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import cyvirel.retail.R;

public final class IncludeCommercialVehiclesBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  private IncludeCommercialVehiclesBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCommercialVehiclesBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_commercial_vehicles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCommercialVehiclesBinding bind(@NonNull View rootView) {
    // With no child lookups to dereference rootView, this explicit check is what turns a null
    // argument into an early NullPointerException; a non-CardView root fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new IncludeCommercialVehiclesBinding((CardView) rootView);
  }
}
