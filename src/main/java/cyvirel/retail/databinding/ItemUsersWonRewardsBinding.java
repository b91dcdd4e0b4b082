/*
 * Binds the item_users_won_rewards layout to typed fields. inflate builds the view tree and passes
 * its root to bind. bind looks up the coupons text view and the two divider views by id and stores
 * them with the root in one holder whose fields are all final. bind can also be called on a root
 * inflated elsewhere. If any of the three children cannot be found, it throws instead of returning
 * a partly filled object.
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

import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;

public final class ItemUsersWonRewardsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView tvCouponsWon;

  @NonNull
  public final View viewDividerCoupon;

  @NonNull
  public final View viewDividerRightCoupon;

  private ItemUsersWonRewardsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView tvCouponsWon, @NonNull View viewDividerCoupon,
      @NonNull View viewDividerRightCoupon) {
    this.rootView = rootView;
    this.tvCouponsWon = tvCouponsWon;
    this.viewDividerCoupon = viewDividerCoupon;
    this.viewDividerRightCoupon = viewDividerRightCoupon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUsersWonRewardsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches, so when a break leaves this labeled block, id still
    // holds the id that failed. Lookups run in field order, so if several views are absent, only
    // the first in that order is reported.
    missingId: {
      id = R.id.tv_coupons_won;
      MaterialTextView tvCouponsWon = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponsWon == null) {
        break missingId;
      }

      id = R.id.view_divider_coupon;
      View viewDividerCoupon = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerCoupon == null) {
        break missingId;
      }

      id = R.id.view_divider_right_coupon;
      View viewDividerRightCoupon = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerRightCoupon == null) {
        break missingId;
      }

      return new ItemUsersWonRewardsBinding((ConstraintLayout) rootView, tvCouponsWon,
          viewDividerCoupon, viewDividerRightCoupon);
    }
    // The numeric id becomes its resource name in package:type/entry form, so the message names
    // the missing view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemUsersWonRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the item's own root rather than the parent, which is the
    // view bind expects. The parent, if given, still supplies layout params, and attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.item_users_won_rewards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
