/*
 * Holds direct references to a rate-us card whose only required child is an included
 * rate-order-detail sub-layout. inflate builds the view tree and passes its root to bind. bind
 * reuses the root as one field, then finds and binds the include. A missing include raises a
 * NullPointerException that names its ID.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cyvirel.retail.R;

public final class HolderOrderRateUsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView; no lookup is made for it.
   */
  @NonNull
  public final ConstraintLayout clRateOrderDetailODPF;

  @NonNull
  public final IncludeRateOrderDetailBinding includeRateOrderDetailODPF;

  private HolderOrderRateUsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRateOrderDetailODPF,
      @NonNull IncludeRateOrderDetailBinding includeRateOrderDetailODPF) {
    this.rootView = rootView;
    this.clRateOrderDetailODPF = clRateOrderDetailODPF;
    this.includeRateOrderDetailODPF = includeRateOrderDetailODPF;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderOrderRateUsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of the wrong type fails with
      // ClassCastException before id is ever set.
      ConstraintLayout clRateOrderDetailODPF = (ConstraintLayout) rootView;

      id = R.id.include_rate_order_detail_ODPF;
      View includeRateOrderDetailODPF = ViewBindings.findChildViewById(rootView, id);
      if (includeRateOrderDetailODPF == null) {
        break missingId;
      }
      // The sub-binding's own bind validates the views inside the include and may throw for any of
      // them.
      IncludeRateOrderDetailBinding binding_includeRateOrderDetailODPF = IncludeRateOrderDetailBinding.bind(includeRateOrderDetailODPF);

      return new HolderOrderRateUsBinding((ConstraintLayout) rootView, clRateOrderDetailODPF,
          binding_includeRateOrderDetailODPF);
    }
    // Only the include's ID can reach this point, since it is the only ID that can trigger the
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static HolderOrderRateUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind receives the layout root and not parent.
    View root = inflater.inflate(R.layout.holder_order_rate_us, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
