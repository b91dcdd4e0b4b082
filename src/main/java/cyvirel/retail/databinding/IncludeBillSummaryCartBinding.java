/*
 * Gives typed access to the children of include_bill_summary_cart under a ConstraintLayout root:
 * two ConstraintLayout groups, five RelativeLayout rows and many text views, three of them
 * MaterialTextView. inflate builds the tree and delegates to bind, which resolves each child by id
 * in a fixed order and throws at the first absent id, naming it. Only a fully populated binding is
 * returned, and its fields never change. The binding sets no text, visibility or listeners, and
 * the root is reachable only through getRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;

/**
 * Binds include_bill_summary_cart; every child below is required.
 */
public final class IncludeBillSummaryCartBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; no public field refers to the root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * clOnlineDis and clPickupDrop are found by id like the rows. The text views that belong with
   * them are searched from the root, not from inside these groups, so the binding does not check
   * how they are nested.
   */
  @NonNull
  public final ConstraintLayout clOnlineDis;

  @NonNull
  public final ConstraintLayout clPickupDrop;

  @NonNull
  public final RelativeLayout rlCoupon;

  @NonNull
  public final RelativeLayout rlGoAppMoney;

  @NonNull
  public final RelativeLayout rlSubscriptionMoney;

  @NonNull
  public final RelativeLayout rlSurcharge;

  @NonNull
  public final RelativeLayout rlTax;

  @NonNull
  public final AppCompatTextView tvGoAppMoneyPrice;

  @NonNull
  public final AppCompatTextView tvGoAppMoneyText;

  /**
   * One of three MaterialTextView fields, alongside tvInfoTaxText and tvInfoText; every other text
   * field is AppCompatTextView.
   */
  @NonNull
  public final MaterialTextView tvInfoSurchargeText;

  @NonNull
  public final MaterialTextView tvInfoTaxText;

  @NonNull
  public final MaterialTextView tvInfoText;

  @NonNull
  public final AppCompatTextView tvItemCouponPrice;

  @NonNull
  public final AppCompatTextView tvItemStrikedTotalPrice;

  @NonNull
  public final AppCompatTextView tvItemTotalPrice;

  /**
   * tvItemYouPayPrice and the other amount views are plain references; the binding holds no value
   * or formatting for them.
   */
  @NonNull
  public final AppCompatTextView tvItemYouPayPrice;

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
  public final AppCompatTextView tvSubscriptionPrice;

  @NonNull
  public final AppCompatTextView tvSubscriptionText;

  @NonNull
  public final AppCompatTextView tvSurchargePrice;

  @NonNull
  public final AppCompatTextView tvSurchargeText;

  @NonNull
  public final AppCompatTextView tvTaxPrice;

  @NonNull
  public final AppCompatTextView tvTaxText;

  /**
   * Private, so bind is the only way in, and bind passes only references it has null-checked.
   */
  private IncludeBillSummaryCartBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOnlineDis, @NonNull ConstraintLayout clPickupDrop,
      @NonNull RelativeLayout rlCoupon, @NonNull RelativeLayout rlGoAppMoney,
      @NonNull RelativeLayout rlSubscriptionMoney, @NonNull RelativeLayout rlSurcharge,
      @NonNull RelativeLayout rlTax, @NonNull AppCompatTextView tvGoAppMoneyPrice,
      @NonNull AppCompatTextView tvGoAppMoneyText, @NonNull MaterialTextView tvInfoSurchargeText,
      @NonNull MaterialTextView tvInfoTaxText, @NonNull MaterialTextView tvInfoText,
      @NonNull AppCompatTextView tvItemCouponPrice,
      @NonNull AppCompatTextView tvItemStrikedTotalPrice,
      @NonNull AppCompatTextView tvItemTotalPrice, @NonNull AppCompatTextView tvItemYouPayPrice,
      @NonNull AppCompatTextView tvOnlineDisPrice, @NonNull AppCompatTextView tvOnlineDisTitle,
      @NonNull AppCompatTextView tvPickUpWalkinPrice,
      @NonNull AppCompatTextView tvPickUpWalkinSubTitle,
      @NonNull AppCompatTextView tvPickUpWalkinTitle,
      @NonNull AppCompatTextView tvSubscriptionPrice, @NonNull AppCompatTextView tvSubscriptionText,
      @NonNull AppCompatTextView tvSurchargePrice, @NonNull AppCompatTextView tvSurchargeText,
      @NonNull AppCompatTextView tvTaxPrice, @NonNull AppCompatTextView tvTaxText) {
    // Each field is assigned once here and is final. Rebinding a tree means calling bind again,
    // which repeats every lookup.
    this.rootView = rootView;
    this.clOnlineDis = clOnlineDis;
    this.clPickupDrop = clPickupDrop;
    this.rlCoupon = rlCoupon;
    this.rlGoAppMoney = rlGoAppMoney;
    this.rlSubscriptionMoney = rlSubscriptionMoney;
    this.rlSurcharge = rlSurcharge;
    this.rlTax = rlTax;
    this.tvGoAppMoneyPrice = tvGoAppMoneyPrice;
    this.tvGoAppMoneyText = tvGoAppMoneyText;
    this.tvInfoSurchargeText = tvInfoSurchargeText;
    this.tvInfoTaxText = tvInfoTaxText;
    this.tvInfoText = tvInfoText;
    this.tvItemCouponPrice = tvItemCouponPrice;
    this.tvItemStrikedTotalPrice = tvItemStrikedTotalPrice;
    this.tvItemTotalPrice = tvItemTotalPrice;
    this.tvItemYouPayPrice = tvItemYouPayPrice;
    this.tvOnlineDisPrice = tvOnlineDisPrice;
    this.tvOnlineDisTitle = tvOnlineDisTitle;
    this.tvPickUpWalkinPrice = tvPickUpWalkinPrice;
    this.tvPickUpWalkinSubTitle = tvPickUpWalkinSubTitle;
    this.tvPickUpWalkinTitle = tvPickUpWalkinTitle;
    this.tvSubscriptionPrice = tvSubscriptionPrice;
    this.tvSubscriptionText = tvSubscriptionText;
    this.tvSurchargePrice = tvSurchargePrice;
    this.tvSurchargeText = tvSurchargeText;
    this.tvTaxPrice = tvTaxPrice;
    this.tvTaxText = tvTaxText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact view passed to bind, not a wrapper, so changes made through it show on
    // screen directly.
    return rootView;
  }

  @NonNull
  public static IncludeBillSummaryCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so parent only supplies layout params. When attachToParent is true,
    // addView attaches the view afterwards and needs parent to be non-null.
    View root = inflater.inflate(R.layout.include_bill_summary_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the top ConstraintLayout of a tree holding these ids, whether or not it came
   * from inflate. Every child is searched starting from it.
   */
  @NonNull
  public static IncludeBillSummaryCartBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    // Lookups follow field order and end at the first null. With both rlSurcharge and tvTaxText
    // absent, id stops at R.id.rlSurcharge and tvTaxText is never looked up.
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

      id = R.id.tvInfoSurchargeText;
      // findChildViewById casts to the declared type. A view with this id of another class throws
      // ClassCastException here rather than producing the missing-view message.
      MaterialTextView tvInfoSurchargeText = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoSurchargeText == null) {
        break missingId;
      }

      id = R.id.tvInfoTaxText;
      MaterialTextView tvInfoTaxText = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoTaxText == null) {
        break missingId;
      }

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

      id = R.id.tvItemYouPayPrice;
      AppCompatTextView tvItemYouPayPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemYouPayPrice == null) {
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

      id = R.id.tvSubscriptionPrice;
      AppCompatTextView tvSubscriptionPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionPrice == null) {
        break missingId;
      }

      id = R.id.tvSubscriptionText;
      AppCompatTextView tvSubscriptionText = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionText == null) {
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

      // The root's class is checked only now, after every child was found; a root of another class
      // throws ClassCastException. Arguments must follow the constructor's order, since swapping
      // two AppCompatTextView arguments compiles but binds the wrong views.
      return new IncludeBillSummaryCartBinding((ConstraintLayout) rootView, clOnlineDis,
          clPickupDrop, rlCoupon, rlGoAppMoney, rlSubscriptionMoney, rlSurcharge, rlTax,
          tvGoAppMoneyPrice, tvGoAppMoneyText, tvInfoSurchargeText, tvInfoTaxText, tvInfoText,
          tvItemCouponPrice, tvItemStrikedTotalPrice, tvItemTotalPrice, tvItemYouPayPrice,
          tvOnlineDisPrice, tvOnlineDisTitle, tvPickUpWalkinPrice, tvPickUpWalkinSubTitle,
          tvPickUpWalkinTitle, tvSubscriptionPrice, tvSubscriptionText, tvSurchargePrice,
          tvSurchargeText, tvTaxPrice, tvTaxText);
    }
    // Example: if only tvItemYouPayPrice is absent, id is R.id.tvItemYouPayPrice at the break. The
    // message then ends with its resource name, ending in id/tvItemYouPayPrice.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the failure type for any layout that lacks one of the required ids.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
