/*
 * Binds one item_insurance_coupon_offer view: its ConstraintLayout root plus nine required
 * children. These are a divider, two image views and six text views. inflate inflates the layout
 * and calls bind. bind looks up each child in declaration order and either returns a fully filled
 * binding or throws a NullPointerException naming the first missing id.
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
 * Binds item_insurance_coupon_offer; every child below is required.
 */
public final class ItemInsuranceCouponOfferBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is typed as plain View, so any view class that carries this id is accepted without
   * a cast failure.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final AppCompatImageView ivCouponLogoPOA;

  @NonNull
  public final AppCompatImageView ivCouponPaymentLogoPOA;

  @NonNull
  public final AppCompatTextView tvApplyCouponPOA;

  @NonNull
  public final AppCompatTextView tvCouponCodePOA;

  @NonNull
  public final AppCompatTextView tvCouponDetailPOA;

  @NonNull
  public final AppCompatTextView tvCouponTitlePOA;

  @NonNull
  public final AppCompatTextView tvHeaderPremiumICO;

  @NonNull
  public final AppCompatTextView tvRemainingAmountCouponPOA;

  /**
   * The constructor is private, so a binding exists only after bind has found all nine children.
   */
  private ItemInsuranceCouponOfferBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider1, @NonNull AppCompatImageView ivCouponLogoPOA,
      @NonNull AppCompatImageView ivCouponPaymentLogoPOA,
      @NonNull AppCompatTextView tvApplyCouponPOA, @NonNull AppCompatTextView tvCouponCodePOA,
      @NonNull AppCompatTextView tvCouponDetailPOA, @NonNull AppCompatTextView tvCouponTitlePOA,
      @NonNull AppCompatTextView tvHeaderPremiumICO,
      @NonNull AppCompatTextView tvRemainingAmountCouponPOA) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.ivCouponLogoPOA = ivCouponLogoPOA;
    this.ivCouponPaymentLogoPOA = ivCouponPaymentLogoPOA;
    this.tvApplyCouponPOA = tvApplyCouponPOA;
    this.tvCouponCodePOA = tvCouponCodePOA;
    this.tvCouponDetailPOA = tvCouponDetailPOA;
    this.tvCouponTitlePOA = tvCouponTitlePOA;
    this.tvHeaderPremiumICO = tvHeaderPremiumICO;
    this.tvRemainingAmountCouponPOA = tvRemainingAmountCouponPOA;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInsuranceCouponOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params from it. attachToRoot stays false so the
    // returned view is the layout root and the view is added at most once.
    View root = inflater.inflate(R.layout.item_insurance_coupon_offer, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInsuranceCouponOfferBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    // The first failed lookup leaves id at that child's id and jumps to the throw, and every later
    // lookup is skipped.
    missingId: {
      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.ivCouponLogoPOA;
      // Unlike divider1, this lookup and every one after it needs a matching class, or the
      // assignment throws ClassCastException.
      AppCompatImageView ivCouponLogoPOA = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponLogoPOA == null) {
        break missingId;
      }

      id = R.id.ivCouponPaymentLogoPOA;
      // For example, with ivCouponPaymentLogoPOA absent, id holds R.id.ivCouponPaymentLogoPOA when
      // the break runs. The six text views are never looked up, and the message ends in
      // id/ivCouponPaymentLogoPOA.
      AppCompatImageView ivCouponPaymentLogoPOA = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponPaymentLogoPOA == null) {
        break missingId;
      }

      id = R.id.tvApplyCouponPOA;
      AppCompatTextView tvApplyCouponPOA = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyCouponPOA == null) {
        break missingId;
      }

      id = R.id.tvCouponCodePOA;
      AppCompatTextView tvCouponCodePOA = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponCodePOA == null) {
        break missingId;
      }

      id = R.id.tvCouponDetailPOA;
      AppCompatTextView tvCouponDetailPOA = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponDetailPOA == null) {
        break missingId;
      }

      id = R.id.tvCouponTitlePOA;
      AppCompatTextView tvCouponTitlePOA = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponTitlePOA == null) {
        break missingId;
      }

      id = R.id.tvHeaderPremiumICO;
      AppCompatTextView tvHeaderPremiumICO = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderPremiumICO == null) {
        break missingId;
      }

      id = R.id.tvRemainingAmountCouponPOA;
      AppCompatTextView tvRemainingAmountCouponPOA = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingAmountCouponPOA == null) {
        break missingId;
      }

      // This is reached only when all nine lookups return non-null. The cast requires rootView to
      // be a ConstraintLayout.
      return new ItemInsuranceCouponOfferBinding((ConstraintLayout) rootView, divider1,
          ivCouponLogoPOA, ivCouponPaymentLogoPOA, tvApplyCouponPOA, tvCouponCodePOA,
          tvCouponDetailPOA, tvCouponTitlePOA, tvHeaderPremiumICO, tvRemainingAmountCouponPOA);
    }
    // getResourceName converts the failing numeric id into a readable package:id/entry name so the
    // error points at the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
