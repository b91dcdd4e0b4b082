/*
 * Keeps a direct reference to the single pickup-time text view of the item_sos_pickup_time layout,
 * whose root is a ConstraintLayout. inflate creates the tree and passes it to bind, which finds
 * the text view below the root and throws with its resource name if it is absent.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cyvirel.retail.R;

public final class ItemSosPickupTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvPickupTimeSPTA;

  private ItemSosPickupTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvPickupTimeSPTA) {
    this.rootView = rootView;
    this.tvPickupTimeSPTA = tvPickupTimeSPTA;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With only one lookup, a failure always reports tvPickupTimeSPTA's id. A root that is not a
   * ConstraintLayout fails on the cast, after the lookup succeeds.
   */
  @NonNull
  public static ItemSosPickupTimeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tvPickupTimeSPTA;
      AppCompatTextView tvPickupTimeSPTA = ViewBindings.findChildViewById(rootView, id);
      if (tvPickupTimeSPTA == null) {
        break missingId;
      }

      return new ItemSosPickupTimeBinding((ConstraintLayout) rootView, tvPickupTimeSPTA);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemSosPickupTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the new row and not parent; attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.item_sos_pickup_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
