/*
 * Binds a bill-detail popup layout whose root is a NestedScrollView: bind resolves each required
 * child view by its resource id once and keeps the results as final public fields. The caller
 * passes an existing root view to bind, which either returns a fully populated instance or throws
 * on the first view it cannot find. The private constructor means no instance can exist with a
 * field left unset. After binding, callers read the fields directly and reach the scroll view
 * itself through getRoot.
 */
package cyvirel.retail.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;

/**
 * Holds references only and keeps no listeners or other state, so each call to bind yields a new,
 * independent set of references into the given view tree.
 */
public final class FragmentBillDetailPopBinding implements ViewBinding {
    /**
     * The root passed to bind, stored after a cast to NestedScrollView; it is private and exposed
     * only through getRoot, so the ViewBinding contract hands back the concrete scroll view type.
     */
    @NonNull
    private final NestedScrollView rootView;
    /**
     * Each public field below refers to the child found under the id of the matching name in bind;
     * all are final and set once by the constructor, so they stay non-null for the life of this
     * object.
     */
    @NonNull
    public final ConstraintLayout clBillDetailCF;
    @NonNull
    public final RelativeLayout rlAmcDiscount;
    @NonNull
    public final RelativeLayout rlCoupon;
    @NonNull
    public final RelativeLayout rlGoAppMoney;
    @NonNull
    public final RelativeLayout rlItemSlotDiscount;
    @NonNull
    public final RelativeLayout rlItemTotal;
    @NonNull
    public final RelativeLayout rlPrePayToken;
    @NonNull
    public final RelativeLayout rlSubscriptionMoney;
    @NonNull
    public final RelativeLayout rlSurcharge;
    @NonNull
    public final RelativeLayout rlTax;
    @NonNull
    public final RelativeLayout rlYouPay;
    /**
     * The recycler is handed over exactly as found; nothing in this class attaches an adapter to
     * it.
     */
    @NonNull
    public final RecyclerView rvCartServiceBDP;
    @NonNull
    public final AppCompatTextView tvAmcDiscountText;
    @NonNull
    public final AppCompatTextView tvAmcDiscountValue;
    @NonNull
    public final AppCompatTextView tvBillDetail;
    /**
     * Typed as AppCompatImageView to match the view looked up under R.id.tv_dash_text, so only
     * image view methods are available on it without a cast.
     */
    @NonNull
    public final AppCompatImageView tvDashText;
    @NonNull
    public final AppCompatTextView tvGoAppMoneyPrice;
    @NonNull
    public final AppCompatTextView tvGoAppMoneyText;
    /**
     * These three info fields use MaterialTextView rather than AppCompatTextView, so their lookups
     * in bind cast to that narrower type.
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
    public final AppCompatTextView tvItemCouponPriceText;
    @NonNull
    public final AppCompatTextView tvItemSlotDiscountPrice;
    @NonNull
    public final AppCompatTextView tvItemSlotDiscountText;
    @NonNull
    public final AppCompatTextView tvItemStrikedTotalPrice;
    @NonNull
    public final AppCompatTextView tvItemTotalPrice;
    @NonNull
    public final AppCompatTextView tvItemTotalText;
    @NonNull
    public final AppCompatTextView tvItemYouPayPrice;
    @NonNull
    public final AppCompatTextView tvItemYouPayText;
    @NonNull
    public final AppCompatTextView tvPrePayTokenPrice;
    @NonNull
    public final AppCompatTextView tvPrePayTokenText;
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
     * Kept as a plain View, so any view class under R.id.view_pop_close satisfies bind, and
     * callers get only View methods such as setting a click listener.
     */
    @NonNull
    public final View viewPopClose;

    /**
     * Private so that bind is the only way to build an instance; parameters arrive in field order
     * and are stored without checks, relying on bind having rejected every null beforehand.
     */
    private FragmentBillDetailPopBinding(@NonNull NestedScrollView rootView,
            @NonNull ConstraintLayout clBillDetailCF, @NonNull RelativeLayout rlAmcDiscount,
            @NonNull RelativeLayout rlCoupon, @NonNull RelativeLayout rlGoAppMoney,
            @NonNull RelativeLayout rlItemSlotDiscount, @NonNull RelativeLayout rlItemTotal,
            @NonNull RelativeLayout rlPrePayToken, @NonNull RelativeLayout rlSubscriptionMoney,
            @NonNull RelativeLayout rlSurcharge, @NonNull RelativeLayout rlTax,
            @NonNull RelativeLayout rlYouPay, @NonNull RecyclerView rvCartServiceBDP,
            @NonNull AppCompatTextView tvAmcDiscountText,
            @NonNull AppCompatTextView tvAmcDiscountValue, @NonNull AppCompatTextView tvBillDetail,
            @NonNull AppCompatImageView tvDashText, @NonNull AppCompatTextView tvGoAppMoneyPrice,
            @NonNull AppCompatTextView tvGoAppMoneyText,
            @NonNull MaterialTextView tvInfoSurchargeText, @NonNull MaterialTextView tvInfoTaxText,
            @NonNull MaterialTextView tvInfoText, @NonNull AppCompatTextView tvItemCouponPrice,
            @NonNull AppCompatTextView tvItemCouponPriceText,
            @NonNull AppCompatTextView tvItemSlotDiscountPrice,
            @NonNull AppCompatTextView tvItemSlotDiscountText,
            @NonNull AppCompatTextView tvItemStrikedTotalPrice,
            @NonNull AppCompatTextView tvItemTotalPrice, @NonNull AppCompatTextView tvItemTotalText,
            @NonNull AppCompatTextView tvItemYouPayPrice, @NonNull AppCompatTextView tvItemYouPayText,
            @NonNull AppCompatTextView tvPrePayTokenPrice, @NonNull AppCompatTextView tvPrePayTokenText,
            @NonNull AppCompatTextView tvSubscriptionPrice,
            @NonNull AppCompatTextView tvSubscriptionText,
            @NonNull AppCompatTextView tvSurchargePrice, @NonNull AppCompatTextView tvSurchargeText,
            @NonNull AppCompatTextView tvTaxPrice, @NonNull AppCompatTextView tvTaxText,
            @NonNull View viewPopClose) {
        // Plain assignments with no calls on the views, so creating the binding has no visible
        // effect on the layout.
        this.rootView = rootView;
        this.clBillDetailCF = clBillDetailCF;
        this.rlAmcDiscount = rlAmcDiscount;
        this.rlCoupon = rlCoupon;
        this.rlGoAppMoney = rlGoAppMoney;
        this.rlItemSlotDiscount = rlItemSlotDiscount;
        this.rlItemTotal = rlItemTotal;
        this.rlPrePayToken = rlPrePayToken;
        this.rlSubscriptionMoney = rlSubscriptionMoney;
        this.rlSurcharge = rlSurcharge;
        this.rlTax = rlTax;
        this.rlYouPay = rlYouPay;
        this.rvCartServiceBDP = rvCartServiceBDP;
        this.tvAmcDiscountText = tvAmcDiscountText;
        this.tvAmcDiscountValue = tvAmcDiscountValue;
        this.tvBillDetail = tvBillDetail;
        this.tvDashText = tvDashText;
        this.tvGoAppMoneyPrice = tvGoAppMoneyPrice;
        this.tvGoAppMoneyText = tvGoAppMoneyText;
        this.tvInfoSurchargeText = tvInfoSurchargeText;
        this.tvInfoTaxText = tvInfoTaxText;
        this.tvInfoText = tvInfoText;
        this.tvItemCouponPrice = tvItemCouponPrice;
        this.tvItemCouponPriceText = tvItemCouponPriceText;
        this.tvItemSlotDiscountPrice = tvItemSlotDiscountPrice;
        this.tvItemSlotDiscountText = tvItemSlotDiscountText;
        this.tvItemStrikedTotalPrice = tvItemStrikedTotalPrice;
        this.tvItemTotalPrice = tvItemTotalPrice;
        this.tvItemTotalText = tvItemTotalText;
        this.tvItemYouPayPrice = tvItemYouPayPrice;
        this.tvItemYouPayText = tvItemYouPayText;
        this.tvPrePayTokenPrice = tvPrePayTokenPrice;
        this.tvPrePayTokenText = tvPrePayTokenText;
        this.tvSubscriptionPrice = tvSubscriptionPrice;
        this.tvSubscriptionText = tvSubscriptionText;
        this.tvSurchargePrice = tvSurchargePrice;
        this.tvSurchargeText = tvSurchargeText;
        this.tvTaxPrice = tvTaxPrice;
        this.tvTaxText = tvTaxText;
        this.viewPopClose = viewPopClose;
    }

    /**
     * Returns the same scroll view on every call; the narrowed return type spares callers a cast
     * from View.
     */
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Resolves each child in a fixed order, stops at the first one absent, and only reads the view
     * tree without changing it. Example: if every view exists except R.id.rl_tax, lookups stop
     * there, id still holds R.id.rl_tax, the exception names that entry, and later lookups such as
     * rl_you_pay never run.
     */
    @NonNull
    public static FragmentBillDetailPopBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that it survives a break and still holds the id of
        // the lookup that failed.
        int id;
        // Only a run in which every lookup succeeds reaches the return at the end of this block;
        // any break jumps straight to the error path after it.
        missingId: {
            id = R.id.cl_bill_detail_C_F;
            // findChildViewById returns whatever type the receiving variable declares, so a view
            // whose class does not match fails with ClassCastException at this assignment, not
            // with the missing-id error below.
            ConstraintLayout clBillDetailCF = ViewBindings.findChildViewById(rootView, id);
            if (clBillDetailCF == null) {
                break missingId;
            }

            // The order of lookups only decides which id is reported when several are absent; a
            // successful bind produces the same object in any order.
            id = R.id.rl_amc_discount;
            RelativeLayout rlAmcDiscount = ViewBindings.findChildViewById(rootView, id);
            if (rlAmcDiscount == null) {
                break missingId;
            }

            id = R.id.rl_coupon;
            RelativeLayout rlCoupon = ViewBindings.findChildViewById(rootView, id);
            if (rlCoupon == null) {
                break missingId;
            }

            id = R.id.rl_go_app_money;
            RelativeLayout rlGoAppMoney = ViewBindings.findChildViewById(rootView, id);
            if (rlGoAppMoney == null) {
                break missingId;
            }

            id = R.id.rl_item_slot_discount;
            RelativeLayout rlItemSlotDiscount = ViewBindings.findChildViewById(rootView, id);
            if (rlItemSlotDiscount == null) {
                break missingId;
            }

            id = R.id.rl_item_total;
            RelativeLayout rlItemTotal = ViewBindings.findChildViewById(rootView, id);
            if (rlItemTotal == null) {
                break missingId;
            }

            id = R.id.rl_pre_pay_token;
            RelativeLayout rlPrePayToken = ViewBindings.findChildViewById(rootView, id);
            if (rlPrePayToken == null) {
                break missingId;
            }

            id = R.id.rl_subscription_money;
            RelativeLayout rlSubscriptionMoney = ViewBindings.findChildViewById(rootView, id);
            if (rlSubscriptionMoney == null) {
                break missingId;
            }

            id = R.id.rl_surcharge;
            RelativeLayout rlSurcharge = ViewBindings.findChildViewById(rootView, id);
            if (rlSurcharge == null) {
                break missingId;
            }

            id = R.id.rl_tax;
            RelativeLayout rlTax = ViewBindings.findChildViewById(rootView, id);
            if (rlTax == null) {
                break missingId;
            }

            id = R.id.rl_you_pay;
            RelativeLayout rlYouPay = ViewBindings.findChildViewById(rootView, id);
            if (rlYouPay == null) {
                break missingId;
            }

            id = R.id.rv_cart_service_BD_P;
            RecyclerView rvCartServiceBDP = ViewBindings.findChildViewById(rootView, id);
            if (rvCartServiceBDP == null) {
                break missingId;
            }

            id = R.id.tv_amc_discount_text;
            AppCompatTextView tvAmcDiscountText = ViewBindings.findChildViewById(rootView, id);
            if (tvAmcDiscountText == null) {
                break missingId;
            }

            id = R.id.tv_amc_discount_value;
            AppCompatTextView tvAmcDiscountValue = ViewBindings.findChildViewById(rootView, id);
            if (tvAmcDiscountValue == null) {
                break missingId;
            }

            id = R.id.tv_bill_detail;
            AppCompatTextView tvBillDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvBillDetail == null) {
                break missingId;
            }

            id = R.id.tv_dash_text;
            AppCompatImageView tvDashText = ViewBindings.findChildViewById(rootView, id);
            if (tvDashText == null) {
                break missingId;
            }

            id = R.id.tv_go_app_money_price;
            AppCompatTextView tvGoAppMoneyPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvGoAppMoneyPrice == null) {
                break missingId;
            }

            id = R.id.tv_go_app_money_text;
            AppCompatTextView tvGoAppMoneyText = ViewBindings.findChildViewById(rootView, id);
            if (tvGoAppMoneyText == null) {
                break missingId;
            }

            // The three info lookups expect MaterialTextView; a plain AppCompatTextView at one of
            // these ids would pass the null check but fail the cast, since it is the parent class
            // and not a subclass.
            id = R.id.tv_info_surcharge_text;
            MaterialTextView tvInfoSurchargeText = ViewBindings.findChildViewById(rootView, id);
            if (tvInfoSurchargeText == null) {
                break missingId;
            }

            id = R.id.tv_info_tax_text;
            MaterialTextView tvInfoTaxText = ViewBindings.findChildViewById(rootView, id);
            if (tvInfoTaxText == null) {
                break missingId;
            }

            id = R.id.tv_info_text;
            MaterialTextView tvInfoText = ViewBindings.findChildViewById(rootView, id);
            if (tvInfoText == null) {
                break missingId;
            }

            id = R.id.tv_item_coupon_price;
            AppCompatTextView tvItemCouponPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvItemCouponPrice == null) {
                break missingId;
            }

            id = R.id.tv_item_coupon_price_text;
            AppCompatTextView tvItemCouponPriceText = ViewBindings.findChildViewById(rootView, id);
            if (tvItemCouponPriceText == null) {
                break missingId;
            }

            id = R.id.tv_item_slot_discount_price;
            AppCompatTextView tvItemSlotDiscountPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvItemSlotDiscountPrice == null) {
                break missingId;
            }

            id = R.id.tv_item_slot_discount_text;
            AppCompatTextView tvItemSlotDiscountText = ViewBindings.findChildViewById(rootView, id);
            if (tvItemSlotDiscountText == null) {
                break missingId;
            }

            id = R.id.tv_item_striked_total_price;
            AppCompatTextView tvItemStrikedTotalPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvItemStrikedTotalPrice == null) {
                break missingId;
            }

            id = R.id.tv_item_total_price;
            AppCompatTextView tvItemTotalPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvItemTotalPrice == null) {
                break missingId;
            }

            id = R.id.tv_item_total_text;
            AppCompatTextView tvItemTotalText = ViewBindings.findChildViewById(rootView, id);
            if (tvItemTotalText == null) {
                break missingId;
            }

            id = R.id.tv_item_you_pay_price;
            AppCompatTextView tvItemYouPayPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvItemYouPayPrice == null) {
                break missingId;
            }

            id = R.id.tv_item_you_pay_text;
            AppCompatTextView tvItemYouPayText = ViewBindings.findChildViewById(rootView, id);
            if (tvItemYouPayText == null) {
                break missingId;
            }

            id = R.id.tv_pre_pay_token_price;
            AppCompatTextView tvPrePayTokenPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrePayTokenPrice == null) {
                break missingId;
            }

            id = R.id.tv_pre_pay_token_text;
            AppCompatTextView tvPrePayTokenText = ViewBindings.findChildViewById(rootView, id);
            if (tvPrePayTokenText == null) {
                break missingId;
            }

            id = R.id.tv_subscription_price;
            AppCompatTextView tvSubscriptionPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvSubscriptionPrice == null) {
                break missingId;
            }

            id = R.id.tv_subscription_text;
            AppCompatTextView tvSubscriptionText = ViewBindings.findChildViewById(rootView, id);
            if (tvSubscriptionText == null) {
                break missingId;
            }

            id = R.id.tv_surcharge_price;
            AppCompatTextView tvSurchargePrice = ViewBindings.findChildViewById(rootView, id);
            if (tvSurchargePrice == null) {
                break missingId;
            }

            id = R.id.tv_surcharge_text;
            AppCompatTextView tvSurchargeText = ViewBindings.findChildViewById(rootView, id);
            if (tvSurchargeText == null) {
                break missingId;
            }

            id = R.id.tv_tax_price;
            AppCompatTextView tvTaxPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvTaxPrice == null) {
                break missingId;
            }

            id = R.id.tv_tax_text;
            AppCompatTextView tvTaxText = ViewBindings.findChildViewById(rootView, id);
            if (tvTaxText == null) {
                break missingId;
            }

            // This is the last required lookup, so getting past its check means every earlier view
            // was found.
            id = R.id.view_pop_close;
            View viewPopClose = ViewBindings.findChildViewById(rootView, id);
            if (viewPopClose == null) {
                break missingId;
            }

            // The cast relies on the layout root being a NestedScrollView; any other root type
            // throws ClassCastException here, even after all children were found.
            return new FragmentBillDetailPopBinding((NestedScrollView) rootView, clBillDetailCF,
                    rlAmcDiscount, rlCoupon, rlGoAppMoney, rlItemSlotDiscount, rlItemTotal,
                    rlPrePayToken, rlSubscriptionMoney, rlSurcharge, rlTax, rlYouPay,
                    rvCartServiceBDP, tvAmcDiscountText, tvAmcDiscountValue, tvBillDetail, tvDashText,
                    tvGoAppMoneyPrice, tvGoAppMoneyText, tvInfoSurchargeText, tvInfoTaxText, tvInfoText,
                    tvItemCouponPrice, tvItemCouponPriceText, tvItemSlotDiscountPrice,
                    tvItemSlotDiscountText, tvItemStrikedTotalPrice, tvItemTotalPrice,
                    tvItemTotalText, tvItemYouPayPrice, tvItemYouPayText, tvPrePayTokenPrice,
                    tvPrePayTokenText, tvSubscriptionPrice, tvSubscriptionText, tvSurchargePrice,
                    tvSurchargeText, tvTaxPrice, tvTaxText, viewPopClose);
        }
        // getResourceName turns the numeric id into its full package:type/entry name, so the
        // message points at the layout id rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException carrying that resource name;
        // nothing here catches it, so it propagates to whoever called bind.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
