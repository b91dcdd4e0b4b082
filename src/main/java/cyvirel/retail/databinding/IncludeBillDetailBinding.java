/*
 * Gives typed access to include_bill_detail under a ConstraintLayout root: two ConstraintLayout
 * groups, a set of RelativeLayout rows, a RecyclerView and many text views. inflate builds the
 * tree and passes it to bind, which resolves children by id one after another and throws at the
 * first absent one, naming it. The root doubles as the incBillDetail field, so the same view is
 * reachable two ways. A returned binding is fully populated and never changes, and it sets no
 * text, visibility or adapters itself.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;

/**
 * Binds include_bill_detail; every child below is required.
 */
public final class IncludeBillDetailBinding implements ViewBinding {
  /**
   * Also stored in incBillDetail; both fields hold the identical object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by id, unlike incBillDetail, which is the root itself.
   */
  @NonNull
  public final ConstraintLayout clOnlineDis;

  @NonNull
  public final ConstraintLayout clPickupDrop;

  /**
   * Not looked up: bind assigns the cast root to it. So incBillDetail == getRoot() always holds,
   * and hiding this view hides the whole block.
   */
  @NonNull
  public final ConstraintLayout incBillDetail;

  /**
   * The RelativeLayout rows and the text views are cached references. Reading them costs no
   * lookup, and the binding keeps no other state about them.
   */
  @NonNull
  public final RelativeLayout rlAmcDiscount;

  @NonNull
  public final RelativeLayout rlCoupon;

  @NonNull
  public final RelativeLayout rlGoAppMoney;

  @NonNull
  public final RelativeLayout rlItemSlotDiscount;

  @NonNull
  public final RelativeLayout rlPrePayToken;

  @NonNull
  public final RelativeLayout rlSubscriptionMoney;

  @NonNull
  public final RelativeLayout rlSurcharge;

  @NonNull
  public final RelativeLayout rlTax;

  /**
   * Bound as a view only. bind sets no adapter or layout manager, so callers must supply both
   * before it shows any items.
   */
  @NonNull
  public final RecyclerView rvCartServiceBDP;

  @NonNull
  public final AppCompatTextView tvAmcDiscountText;

  @NonNull
  public final AppCompatTextView tvAmcDiscountValue;

  @NonNull
  public final AppCompatTextView tvGoAppMoneyPrice;

  @NonNull
  public final AppCompatTextView tvGoAppMoneyText;

  @NonNull
  public final MaterialTextView tvInfoText;

  @NonNull
  public final AppCompatTextView tvItemCouponPrice;

  @NonNull
  public final AppCompatTextView tvItemCouponPriceText;

  @NonNull
  public final AppCompatTextView tvItemSlotDiscountPrice;

  @NonNull
  public final AppCompatTextView tvItemStrikedTotalPrice;

  @NonNull
  public final AppCompatTextView tvItemTotalPrice;

  /**
   * tvOnlineDisTitle and tvOnlineDisPrice are searched from the root, not from clOnlineDis. The
   * binding therefore does not check which group they sit in.
   */
  @NonNull
  public final AppCompatTextView tvOnlineDisPrice;

  @NonNull
  public final AppCompatTextView tvOnlineDisTitle;

  @NonNull
  public final AppCompatTextView tvPickUpWalkinPrice;

  @NonNull
  public final AppCompatTextView tvPickUpWalkinSubTitle;

  @NonNull
  public final AppCompatTextView tvPickUpWalkinTitle;

  @NonNull
  public final AppCompatTextView tvPrePayTokenPrice;

  @NonNull
  public final AppCompatTextView tvSubscriptionPrice;

  @NonNull
  public final AppCompatTextView tvSurchargePrice;

  @NonNull
  public final AppCompatTextView tvSurchargeText;

  @NonNull
  public final AppCompatTextView tvTaxPrice;

  @NonNull
  public final AppCompatTextView tvTaxText;

  private IncludeBillDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOnlineDis, @NonNull ConstraintLayout clPickupDrop,
      @NonNull ConstraintLayout incBillDetail, @NonNull RelativeLayout rlAmcDiscount,
      @NonNull RelativeLayout rlCoupon, @NonNull RelativeLayout rlGoAppMoney,
      @NonNull RelativeLayout rlItemSlotDiscount, @NonNull RelativeLayout rlPrePayToken,
      @NonNull RelativeLayout rlSubscriptionMoney, @NonNull RelativeLayout rlSurcharge,
      @NonNull RelativeLayout rlTax, @NonNull RecyclerView rvCartServiceBDP,
      @NonNull AppCompatTextView tvAmcDiscountText, @NonNull AppCompatTextView tvAmcDiscountValue,
      @NonNull AppCompatTextView tvGoAppMoneyPrice, @NonNull AppCompatTextView tvGoAppMoneyText,
      @NonNull MaterialTextView tvInfoText, @NonNull AppCompatTextView tvItemCouponPrice,
      @NonNull AppCompatTextView tvItemCouponPriceText,
      @NonNull AppCompatTextView tvItemSlotDiscountPrice,
      @NonNull AppCompatTextView tvItemStrikedTotalPrice,
      @NonNull AppCompatTextView tvItemTotalPrice, @NonNull AppCompatTextView tvOnlineDisPrice,
      @NonNull AppCompatTextView tvOnlineDisTitle, @NonNull AppCompatTextView tvPickUpWalkinPrice,
      @NonNull AppCompatTextView tvPickUpWalkinSubTitle,
      @NonNull AppCompatTextView tvPickUpWalkinTitle, @NonNull AppCompatTextView tvPrePayTokenPrice,
      @NonNull AppCompatTextView tvSubscriptionPrice, @NonNull AppCompatTextView tvSurchargePrice,
      @NonNull AppCompatTextView tvSurchargeText, @NonNull AppCompatTextView tvTaxPrice,
      @NonNull AppCompatTextView tvTaxText) {
    this.rootView = rootView;
    this.clOnlineDis = clOnlineDis;
    this.clPickupDrop = clPickupDrop;
    this.incBillDetail = incBillDetail;
    this.rlAmcDiscount = rlAmcDiscount;
    this.rlCoupon = rlCoupon;
    this.rlGoAppMoney = rlGoAppMoney;
    this.rlItemSlotDiscount = rlItemSlotDiscount;
    this.rlPrePayToken = rlPrePayToken;
    this.rlSubscriptionMoney = rlSubscriptionMoney;
    this.rlSurcharge = rlSurcharge;
    this.rlTax = rlTax;
    this.rvCartServiceBDP = rvCartServiceBDP;
    this.tvAmcDiscountText = tvAmcDiscountText;
    this.tvAmcDiscountValue = tvAmcDiscountValue;
    this.tvGoAppMoneyPrice = tvGoAppMoneyPrice;
    this.tvGoAppMoneyText = tvGoAppMoneyText;
    this.tvInfoText = tvInfoText;
    this.tvItemCouponPrice = tvItemCouponPrice;
    this.tvItemCouponPriceText = tvItemCouponPriceText;
    this.tvItemSlotDiscountPrice = tvItemSlotDiscountPrice;
    this.tvItemStrikedTotalPrice = tvItemStrikedTotalPrice;
    this.tvItemTotalPrice = tvItemTotalPrice;
    this.tvOnlineDisPrice = tvOnlineDisPrice;
    this.tvOnlineDisTitle = tvOnlineDisTitle;
    this.tvPickUpWalkinPrice = tvPickUpWalkinPrice;
    this.tvPickUpWalkinSubTitle = tvPickUpWalkinSubTitle;
    this.tvPickUpWalkinTitle = tvPickUpWalkinTitle;
    this.tvPrePayTokenPrice = tvPrePayTokenPrice;
    this.tvSubscriptionPrice = tvSubscriptionPrice;
    this.tvSurchargePrice = tvSurchargePrice;
    this.tvSurchargeText = tvSurchargeText;
    this.tvTaxPrice = tvTaxPrice;
    // Every field is final and set once here. Rebinding a tree means calling bind again, which
    // repeats every lookup.
    this.tvTaxText = tvTaxText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the inflater only reads parent's layout params. When attachToParent is
    // true, addView attaches the view and needs parent to be non-null.
    View root = inflater.inflate(R.layout.include_bill_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that already holds these ids, not only one created by inflate. rootView
   * must be the ConstraintLayout at the top of that tree, because children are searched from it
   * and it is cast to that class.
   */
  @NonNull
  public static IncludeBillDetailBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    // Lookups run in this fixed sequence and end at the first null. If rlCoupon and rlTax are both
    // absent, id is left at R.id.rlCoupon and only that name is reported.
    missingId: {
      id = R.id.clOnlineDis;
      ConstraintLayout clOnlineDis = ViewBindings.findChildViewById(rootView, id);
      if (clOnlineDis == null) {
        break missingId;
      }

      id = R.id.clPickupDrop;
      ConstraintLayout clPickupDrop = ViewBindings.findChildViewById(rootView, id);
      if (clPickupDrop == null) {
        break missingId;
      }

      // No lookup and no null check here: the root is cast directly. A root of another class
      // throws ClassCastException at this point, after clOnlineDis and clPickupDrop were already
      // found.
      ConstraintLayout incBillDetail = (ConstraintLayout) rootView;

      id = R.id.rlAmcDiscount;
      RelativeLayout rlAmcDiscount = ViewBindings.findChildViewById(rootView, id);
      if (rlAmcDiscount == null) {
        break missingId;
      }

      id = R.id.rlCoupon;
      RelativeLayout rlCoupon = ViewBindings.findChildViewById(rootView, id);
      if (rlCoupon == null) {
        break missingId;
      }

      id = R.id.rlGoAppMoney;
      RelativeLayout rlGoAppMoney = ViewBindings.findChildViewById(rootView, id);
      if (rlGoAppMoney == null) {
        break missingId;
      }

      id = R.id.rlItemSlotDiscount;
      RelativeLayout rlItemSlotDiscount = ViewBindings.findChildViewById(rootView, id);
      if (rlItemSlotDiscount == null) {
        break missingId;
      }

      id = R.id.rlPrePayToken;
      RelativeLayout rlPrePayToken = ViewBindings.findChildViewById(rootView, id);
      if (rlPrePayToken == null) {
        break missingId;
      }

      id = R.id.rlSubscriptionMoney;
      RelativeLayout rlSubscriptionMoney = ViewBindings.findChildViewById(rootView, id);
      if (rlSubscriptionMoney == null) {
        break missingId;
      }

      id = R.id.rlSurcharge;
      RelativeLayout rlSurcharge = ViewBindings.findChildViewById(rootView, id);
      if (rlSurcharge == null) {
        break missingId;
      }

      id = R.id.rlTax;
      RelativeLayout rlTax = ViewBindings.findChildViewById(rootView, id);
      if (rlTax == null) {
        break missingId;
      }

      id = R.id.rvCartServiceBDP;
      RecyclerView rvCartServiceBDP = ViewBindings.findChildViewById(rootView, id);
      if (rvCartServiceBDP == null) {
        break missingId;
      }

      id = R.id.tvAmcDiscountText;
      AppCompatTextView tvAmcDiscountText = ViewBindings.findChildViewById(rootView, id);
      if (tvAmcDiscountText == null) {
        break missingId;
      }

      id = R.id.tvAmcDiscountValue;
      AppCompatTextView tvAmcDiscountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAmcDiscountValue == null) {
        break missingId;
      }

      id = R.id.tvGoAppMoneyPrice;
      AppCompatTextView tvGoAppMoneyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoAppMoneyPrice == null) {
        break missingId;
      }

      id = R.id.tvGoAppMoneyText;
      AppCompatTextView tvGoAppMoneyText = ViewBindings.findChildViewById(rootView, id);
      if (tvGoAppMoneyText == null) {
        break missingId;
      }

      // findChildViewById casts to the declared local type, so the view with this id must be a
      // MaterialTextView. A view of another class fails here with ClassCastException rather than
      // the missing-view message.
      id = R.id.tvInfoText;
      MaterialTextView tvInfoText = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoText == null) {
        break missingId;
      }

      id = R.id.tvItemCouponPrice;
      AppCompatTextView tvItemCouponPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCouponPrice == null) {
        break missingId;
      }

      id = R.id.tvItemCouponPriceText;
      AppCompatTextView tvItemCouponPriceText = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCouponPriceText == null) {
        break missingId;
      }

      id = R.id.tvItemSlotDiscountPrice;
      AppCompatTextView tvItemSlotDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSlotDiscountPrice == null) {
        break missingId;
      }

      // Bound as a plain text view. bind applies no paint flags or styling, so any strike-through
      // comes from the layout or from callers.
      id = R.id.tvItemStrikedTotalPrice;
      AppCompatTextView tvItemStrikedTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemStrikedTotalPrice == null) {
        break missingId;
      }

      id = R.id.tvItemTotalPrice;
      AppCompatTextView tvItemTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTotalPrice == null) {
        break missingId;
      }

      id = R.id.tvOnlineDisPrice;
      AppCompatTextView tvOnlineDisPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineDisPrice == null) {
        break missingId;
      }

      id = R.id.tvOnlineDisTitle;
      AppCompatTextView tvOnlineDisTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineDisTitle == null) {
        break missingId;
      }

      id = R.id.tvPickUpWalkinPrice;
      AppCompatTextView tvPickUpWalkinPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPickUpWalkinPrice == null) {
        break missingId;
      }

      id = R.id.tvPickUpWalkinSubTitle;
      AppCompatTextView tvPickUpWalkinSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPickUpWalkinSubTitle == null) {
        break missingId;
      }

      id = R.id.tvPickUpWalkinTitle;
      AppCompatTextView tvPickUpWalkinTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPickUpWalkinTitle == null) {
        break missingId;
      }

      id = R.id.tvPrePayTokenPrice;
      AppCompatTextView tvPrePayTokenPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrePayTokenPrice == null) {
        break missingId;
      }

      id = R.id.tvSubscriptionPrice;
      AppCompatTextView tvSubscriptionPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionPrice == null) {
        break missingId;
      }

      id = R.id.tvSurchargePrice;
      AppCompatTextView tvSurchargePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSurchargePrice == null) {
        break missingId;
      }

      id = R.id.tvSurchargeText;
      AppCompatTextView tvSurchargeText = ViewBindings.findChildViewById(rootView, id);
      if (tvSurchargeText == null) {
        break missingId;
      }

      id = R.id.tvTaxPrice;
      AppCompatTextView tvTaxPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxPrice == null) {
        break missingId;
      }

      id = R.id.tvTaxText;
      AppCompatTextView tvTaxText = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxText == null) {
        break missingId;
      }

      // Argument order must match the constructor exactly. rootView is passed both first and again
      // as incBillDetail, and the many AppCompatTextView arguments share one type, so a swap
      // compiles yet binds fields to the wrong views.
      return new IncludeBillDetailBinding((ConstraintLayout) rootView, clOnlineDis, clPickupDrop,
          incBillDetail, rlAmcDiscount, rlCoupon, rlGoAppMoney, rlItemSlotDiscount, rlPrePayToken,
          rlSubscriptionMoney, rlSurcharge, rlTax, rvCartServiceBDP, tvAmcDiscountText,
          tvAmcDiscountValue, tvGoAppMoneyPrice, tvGoAppMoneyText, tvInfoText, tvItemCouponPrice,
          tvItemCouponPriceText, tvItemSlotDiscountPrice, tvItemStrikedTotalPrice, tvItemTotalPrice,
          tvOnlineDisPrice, tvOnlineDisTitle, tvPickUpWalkinPrice, tvPickUpWalkinSubTitle,
          tvPickUpWalkinTitle, tvPrePayTokenPrice, tvSubscriptionPrice, tvSurchargePrice,
          tvSurchargeText, tvTaxPrice, tvTaxText);
    }
    // Example: with every child present except tvTaxText, all earlier lookups pass and id holds
    // R.id.tvTaxText. The thrown message then ends with that id's full resource name, ending in
    // id/tvTaxText.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout mismatch surfaces as NullPointerException, so handlers catching other exception
    // types will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
