/*
 * Wraps an order-placing warning layout rooted in a ConstraintLayout and exposes nineteen of its
 * views: four image views, two Group helpers, four plain View lines, a progress bar and eight text
 * views. bind resolves them by id in declaration order, keeping each in a typed local. Only when
 * the last one is found does it cast the root and hand all nineteen to the private constructor.
 * The id variable is the state shared across the steps: it holds the id under test, so when any
 * lookup returns null, the code after the labeled block reports that id in a NullPointerException.
 * Callers therefore get either a binding with every field set or an exception, never a partial
 * object.
 */
package cyvirel.retail.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cyvirel.retail.R;

public final class LayoutOrderPlacingWarningBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView dividerTop;

    /**
     * Group is a ConstraintLayout helper whose visibility is applied to the views it references.
     * Toggling it shows or hides those views together rather than one by one.
     */
    @NonNull
    public final Group groupCoupon;

    @NonNull
    public final Group groupResponseTiming;

    @NonNull
    public final AppCompatImageView ivCouponPOBS;

    @NonNull
    public final AppCompatImageView ivPaymentPOBS;

    @NonNull
    public final AppCompatImageView ivPickupLocPOBS;

    /**
     * The four line fields are typed as plain View, so any view class under these ids satisfies
     * the lookup; only their presence is checked.
     */
    @NonNull
    public final View lineCenterPlaceOrder;

    @NonNull
    public final View lineCenterSecPlaceOrder;

    @NonNull
    public final View lineEndPlaceOrder;

    @NonNull
    public final View linePlaceOrder;

    @NonNull
    public final ProgressBar progressBarPW;

    @NonNull
    public final AppCompatTextView tvCancelOrderPW;

    @NonNull
    public final AppCompatTextView tvCouponCodePW;

    @NonNull
    public final AppCompatTextView tvCouponTextPW;

    @NonNull
    public final AppCompatTextView tvDeliveryAddressPW;

    @NonNull
    public final AppCompatTextView tvDeliveryAtPW;

    @NonNull
    public final AppCompatTextView tvPlaceOrderPW;

    @NonNull
    public final AppCompatTextView tvResponseTextPW;

    @NonNull
    public final AppCompatTextView tvResponseTimingPW;

    /**
     * Private and reached only through bind, so each of the nineteen arguments has already been
     * checked for null before it gets here.
     */
    private LayoutOrderPlacingWarningBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView dividerTop,
            @NonNull Group groupCoupon, @NonNull Group groupResponseTiming, @NonNull AppCompatImageView ivCouponPOBS,
            @NonNull AppCompatImageView ivPaymentPOBS, @NonNull AppCompatImageView ivPickupLocPOBS,
            @NonNull View lineCenterPlaceOrder, @NonNull View lineCenterSecPlaceOrder, @NonNull View lineEndPlaceOrder,
            @NonNull View linePlaceOrder, @NonNull ProgressBar progressBarPW, @NonNull AppCompatTextView tvCancelOrderPW,
            @NonNull AppCompatTextView tvCouponCodePW, @NonNull AppCompatTextView tvCouponTextPW,
            @NonNull AppCompatTextView tvDeliveryAddressPW, @NonNull AppCompatTextView tvDeliveryAtPW,
            @NonNull AppCompatTextView tvPlaceOrderPW, @NonNull AppCompatTextView tvResponseTextPW,
            @NonNull AppCompatTextView tvResponseTimingPW) {
        // Fields are assigned straight from the arguments with no checks of their own, relying on
        // bind having rejected missing views.
        this.rootView = rootView;
        this.dividerTop = dividerTop;
        this.groupCoupon = groupCoupon;
        this.groupResponseTiming = groupResponseTiming;
        this.ivCouponPOBS = ivCouponPOBS;
        this.ivPaymentPOBS = ivPaymentPOBS;
        this.ivPickupLocPOBS = ivPickupLocPOBS;
        this.lineCenterPlaceOrder = lineCenterPlaceOrder;
        this.lineCenterSecPlaceOrder = lineCenterSecPlaceOrder;
        this.lineEndPlaceOrder = lineEndPlaceOrder;
        this.linePlaceOrder = linePlaceOrder;
        this.progressBarPW = progressBarPW;
        this.tvCancelOrderPW = tvCancelOrderPW;
        this.tvCouponCodePW = tvCouponCodePW;
        this.tvCouponTextPW = tvCouponTextPW;
        this.tvDeliveryAddressPW = tvDeliveryAddressPW;
        this.tvDeliveryAtPW = tvDeliveryAtPW;
        this.tvPlaceOrderPW = tvPlaceOrderPW;
        this.tvResponseTextPW = tvResponseTextPW;
        this.tvResponseTimingPW = tvResponseTimingPW;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutOrderPlacingWarningBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // For example, if tv_cancel_order_PW is absent, the first eleven lookups succeed and id is
        // then set to tv_cancel_order_PW. The search returns null, and the break skips the
        // remaining seven lookups, leaving that id for the message.
        missingId: {
            id = R.id.divider_top;
            AppCompatImageView dividerTop = ViewBindings.findChildViewById(rootView, id);
            if (dividerTop == null) {
                break missingId;
            }

            id = R.id.group_coupon;
            // A Group is found the same way as any other child, so it must carry its own id under
            // the root like the visible views.
            Group groupCoupon = ViewBindings.findChildViewById(rootView, id);
            if (groupCoupon == null) {
                break missingId;
            }

            id = R.id.group_response_timing;
            Group groupResponseTiming = ViewBindings.findChildViewById(rootView, id);
            if (groupResponseTiming == null) {
                break missingId;
            }

            id = R.id.iv_coupon_POBS;
            AppCompatImageView ivCouponPOBS = ViewBindings.findChildViewById(rootView, id);
            if (ivCouponPOBS == null) {
                break missingId;
            }

            id = R.id.iv_payment_POBS;
            AppCompatImageView ivPaymentPOBS = ViewBindings.findChildViewById(rootView, id);
            if (ivPaymentPOBS == null) {
                break missingId;
            }

            id = R.id.iv_pickup_loc_POBS;
            AppCompatImageView ivPickupLocPOBS = ViewBindings.findChildViewById(rootView, id);
            if (ivPickupLocPOBS == null) {
                break missingId;
            }

            id = R.id.line_center_place_order;
            View lineCenterPlaceOrder = ViewBindings.findChildViewById(rootView, id);
            if (lineCenterPlaceOrder == null) {
                break missingId;
            }

            id = R.id.line_center_sec_place_order;
            View lineCenterSecPlaceOrder = ViewBindings.findChildViewById(rootView, id);
            if (lineCenterSecPlaceOrder == null) {
                break missingId;
            }

            id = R.id.line_end_place_order;
            View lineEndPlaceOrder = ViewBindings.findChildViewById(rootView, id);
            if (lineEndPlaceOrder == null) {
                break missingId;
            }

            id = R.id.line_place_order;
            View linePlaceOrder = ViewBindings.findChildViewById(rootView, id);
            if (linePlaceOrder == null) {
                break missingId;
            }

            id = R.id.progressBar_PW;
            // The id is spelled with mixed case as progressBar_PW, and the lookup depends on that
            // exact spelling matching the layout.
            ProgressBar progressBarPW = ViewBindings.findChildViewById(rootView, id);
            if (progressBarPW == null) {
                break missingId;
            }

            id = R.id.tv_cancel_order_PW;
            AppCompatTextView tvCancelOrderPW = ViewBindings.findChildViewById(rootView, id);
            if (tvCancelOrderPW == null) {
                break missingId;
            }

            id = R.id.tv_coupon_code_PW;
            AppCompatTextView tvCouponCodePW = ViewBindings.findChildViewById(rootView, id);
            if (tvCouponCodePW == null) {
                break missingId;
            }

            id = R.id.tv_coupon_text_PW;
            AppCompatTextView tvCouponTextPW = ViewBindings.findChildViewById(rootView, id);
            if (tvCouponTextPW == null) {
                break missingId;
            }

            id = R.id.tv_delivery_address_PW;
            AppCompatTextView tvDeliveryAddressPW = ViewBindings.findChildViewById(rootView, id);
            if (tvDeliveryAddressPW == null) {
                break missingId;
            }

            id = R.id.tv_delivery_at_PW;
            AppCompatTextView tvDeliveryAtPW = ViewBindings.findChildViewById(rootView, id);
            if (tvDeliveryAtPW == null) {
                break missingId;
            }

            id = R.id.tv_place_order_PW;
            AppCompatTextView tvPlaceOrderPW = ViewBindings.findChildViewById(rootView, id);
            if (tvPlaceOrderPW == null) {
                break missingId;
            }

            id = R.id.tv_response_text_PW;
            AppCompatTextView tvResponseTextPW = ViewBindings.findChildViewById(rootView, id);
            if (tvResponseTextPW == null) {
                break missingId;
            }

            // This is the last lookup; passing it is the only way to reach the constructor call.
            id = R.id.tv_response_timing_PW;
            AppCompatTextView tvResponseTimingPW = ViewBindings.findChildViewById(rootView, id);
            if (tvResponseTimingPW == null) {
                break missingId;
            }

            // The root is cast only here, after every child lookup, so a root that is not a
            // ConstraintLayout raises ClassCastException instead of the missing-view error.
            return new LayoutOrderPlacingWarningBinding((ConstraintLayout) rootView, dividerTop, groupCoupon,
                    groupResponseTiming, ivCouponPOBS, ivPaymentPOBS, ivPickupLocPOBS, lineCenterPlaceOrder,
                    lineCenterSecPlaceOrder, lineEndPlaceOrder, linePlaceOrder, progressBarPW, tvCancelOrderPW,
                    tvCouponCodePW, tvCouponTextPW, tvDeliveryAddressPW, tvDeliveryAtPW, tvPlaceOrderPW,
                    tvResponseTextPW, tvResponseTimingPW);
        }
        // Reached only through a break; getResourceName converts the failing int id into its
        // resource name for the message text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
