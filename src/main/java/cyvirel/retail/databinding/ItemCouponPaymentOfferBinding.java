/*
 * Binds the item_coupon_payment_offer layout. inflate builds the views from that resource and
 * passes the root to bind. bind checks four required descendants by id in a fixed order, then
 * either returns a binding holding them or throws for the first one that is absent. The root
 * ConstraintLayout is exposed twice, through getRoot and as clCouponOfferPOA.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cyvirel.retail.R;

/**
 * Represents the data-bound version of the item_coupon_payment_offer.xml layout file.
 */
public final class ItemCouponPaymentOfferBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as the root; bind assigns it by a cast, not by a lookup.
   */
  @NonNull
  public final ConstraintLayout clCouponOfferPOA;

  @NonNull
  public final AppCompatImageView ivCouponLogoPOA;

  @NonNull
  public final AppCompatTextView tvCouponDetailPOA;

  @NonNull
  public final AppCompatTextView tvCouponSubTitleOPOA;

  @NonNull
  public final AppCompatTextView tvCouponTitleOPOA;

  private ItemCouponPaymentOfferBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCouponOfferPOA, @NonNull AppCompatImageView ivCouponLogoPOA,
      @NonNull AppCompatTextView tvCouponDetailPOA,
      @NonNull AppCompatTextView tvCouponSubTitleOPOA, @NonNull AppCompatTextView tvCouponTitleOPOA) {
    this.rootView = rootView;
    this.clCouponOfferPOA = clCouponOfferPOA;
    this.ivCouponLogoPOA = ivCouponLogoPOA;
    this.tvCouponDetailPOA = tvCouponDetailPOA;
    this.tvCouponSubTitleOPOA = tvCouponSubTitleOPOA;
    this.tvCouponTitleOPOA = tvCouponTitleOPOA;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponPaymentOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the returned view is the layout root bind expects. If parent is
    // non-null, here it only provides layout parameters.
    View root = inflater.inflate(R.layout.item_coupon_payment_offer, parent, false);
    // If attachToParent is true and parent is null, addView throws before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponPaymentOfferBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the exception after a break can name it.
    int id;
    missingId: {
      // Throws ClassCastException if the root view is not a ConstraintLayout.
      ConstraintLayout clCouponOfferPOA = (ConstraintLayout) rootView;

      id = R.id.iv_coupon_logo_POA;
      AppCompatImageView ivCouponLogoPOA = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponLogoPOA == null) {
        break missingId;
      }

      id = R.id.tv_coupon_detail_POA;
      AppCompatTextView tvCouponDetailPOA = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponDetailPOA == null) {
        break missingId;
      }

      id = R.id.tv_coupon_sub_title_OPOA;
      AppCompatTextView tvCouponSubTitleOPOA = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponSubTitleOPOA == null) {
        break missingId;
      }

      id = R.id.tv_coupon_title_OPOA;
      AppCompatTextView tvCouponTitleOPOA = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponTitleOPOA == null) {
        break missingId;
      }

      return new ItemCouponPaymentOfferBinding((ConstraintLayout) rootView, clCouponOfferPOA,
          ivCouponLogoPOA, tvCouponDetailPOA, tvCouponSubTitleOPOA, tvCouponTitleOPOA);
    }
    // For example, if iv_coupon_logo_POA and tv_coupon_detail_POA are found but
    // tv_coupon_sub_title_OPOA is not, the break leaves id at R.id.tv_coupon_sub_title_OPOA and
    // the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
