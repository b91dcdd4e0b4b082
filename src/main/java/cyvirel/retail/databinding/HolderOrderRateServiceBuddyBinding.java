/*
 * Holds direct references to a rate-order card built around a single included sub-layout. inflate
 * builds the view tree and passes its root to bind. bind finds the include by ID, binds it with
 * its own binding class, and reuses the root as a second field. A missing include raises a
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

public final class HolderOrderRateServiceBuddyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncludeRateOrderServiceBuddyBinding includeRateServiceBuddyODPF;

  /**
   * The same object as rootView; bind assigns the root here rather than looking it up.
   */
  @NonNull
  public final ConstraintLayout includedRateOrderODPF;

  private HolderOrderRateServiceBuddyBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeRateOrderServiceBuddyBinding includeRateServiceBuddyODPF,
      @NonNull ConstraintLayout includedRateOrderODPF) {
    this.rootView = rootView;
    this.includeRateServiceBuddyODPF = includeRateServiceBuddyODPF;
    this.includedRateOrderODPF = includedRateOrderODPF;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderOrderRateServiceBuddyBinding bind(@NonNull View rootView) {
    // Holds the ID of the include so the error after the block can name it.
    int id;
    missingId: {
      id = R.id.include_rate_service_buddy_ODPF;
      View includeRateServiceBuddyODPF = ViewBindings.findChildViewById(rootView, id);
      if (includeRateServiceBuddyODPF == null) {
        break missingId;
      }
      // The sub-binding's bind checks the views inside the include and may throw its own
      // missing-view error.
      IncludeRateOrderServiceBuddyBinding binding_includeRateServiceBuddyODPF = IncludeRateOrderServiceBuddyBinding.bind(includeRateServiceBuddyODPF);

      // The root is reused without a lookup; the cast throws ClassCastException if the root is not
      // a ConstraintLayout.
      ConstraintLayout includedRateOrderODPF = (ConstraintLayout) rootView;

      return new HolderOrderRateServiceBuddyBinding((ConstraintLayout) rootView,
          binding_includeRateServiceBuddyODPF, includedRateOrderODPF);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static HolderOrderRateServiceBuddyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so that bind gets the layout root; attaching is done separately
    // just below.
    View root = inflater.inflate(R.layout.holder_order_rate_service_buddy, parent, false);
    // When attachToParent is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
