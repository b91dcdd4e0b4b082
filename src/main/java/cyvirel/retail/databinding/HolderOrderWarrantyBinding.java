/*
 * Wraps the root of the holder_order_warranty layout, which has no child views exposed by ID.
 * inflate builds the layout and passes its root to bind, which checks it for null and casts it to
 * CardView.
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

public final class HolderOrderWarrantyBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  private HolderOrderWarrantyBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderOrderWarrantyBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind receives the card itself rather than parent.
    View root = inflater.inflate(R.layout.holder_order_warranty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderOrderWarrantyBinding bind(@NonNull View rootView) {
    // Explicit check because there are no child lookups here that would otherwise fail on a null
    // root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The cast throws ClassCastException if the layout's top element is not a CardView.
    return new HolderOrderWarrantyBinding((CardView) rootView);
  }
}
