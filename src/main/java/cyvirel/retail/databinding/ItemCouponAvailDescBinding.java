/*
 * Binds the item_coupon_avail_desc layout: a ConstraintLayout root holding an inner
 * ConstraintLayout, a RecyclerView and a title text view, all required. inflate builds the tree
 * unattached, attaches it on request, and hands it to bind, which finds the three children by ID
 * and returns a binding or throws a NullPointerException naming the first missing one.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;

public final class ItemCouponAvailDescBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clStreakCoupons;

  /**
   * Only the view is bound here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvEarnCoupons;

  @NonNull
  public final MaterialTextView tvTitleEarnCoupons;

  private ItemCouponAvailDescBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clStreakCoupons, @NonNull RecyclerView rvEarnCoupons,
      @NonNull MaterialTextView tvTitleEarnCoupons) {
    this.rootView = rootView;
    this.clStreakCoupons = clStreakCoupons;
    this.rvEarnCoupons = rvEarnCoupons;
    this.tvTitleEarnCoupons = tvTitleEarnCoupons;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponAvailDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout params with attachment deferred to the next lines;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_coupon_avail_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponAvailDescBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // For example, if rvEarnCoupons is missing, clStreakCoupons is found first, id is set to
    // R.id.rvEarnCoupons, and the break skips tvTitleEarnCoupons.
    missingId: {
      id = R.id.clStreakCoupons;
      ConstraintLayout clStreakCoupons = ViewBindings.findChildViewById(rootView, id);
      if (clStreakCoupons == null) {
        break missingId;
      }

      id = R.id.rvEarnCoupons;
      RecyclerView rvEarnCoupons = ViewBindings.findChildViewById(rootView, id);
      if (rvEarnCoupons == null) {
        break missingId;
      }

      id = R.id.tvTitleEarnCoupons;
      MaterialTextView tvTitleEarnCoupons = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleEarnCoupons == null) {
        break missingId;
      }

      return new ItemCouponAvailDescBinding((ConstraintLayout) rootView, clStreakCoupons,
          rvEarnCoupons, tvTitleEarnCoupons);
    }
    // getResourceName gives the full resource name for id, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
