/*
 * Binds one order-detail row that shows a buddy card, a "what happens" list, a car header and a
 * price summary, all chosen by the order status code in OrderDetailCommonData. bind is the entry
 * point: it stores the order in a field, sets up the buddy card and download controls, then runs a
 * status branch. Most branches call updateSummaryInfo to reset the amount fields and rebuild the
 * item adapter, then updateSummaryView to compute totals and fill the summary rows. The amount
 * fields and orderServiceList are shared state written by updateSummaryInfo and read by the
 * calculation methods, so that call must come first. After the branch, car data and the miles
 * discount are drawn, and FastTag orders then overwrite the car header and summary with amounts
 * taken straight from the response.
 */
package cyvirel.view.adapter.order.viewHolder

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cyvirel.network.extension.handleEmptyWithText
import cyvirel.network.extension.makeGone
import cyvirel.network.extension.makeGoneIf
import cyvirel.network.extension.makeVisible
import cyvirel.network.extension.makeVisibleIf
import cyvirel.network.extension.makeVisibleWithText
import cyvirel.network.extension.priceWithSymbol
import cyvirel.network.extension.setOnClickListenerIf
import cyvirel.network.extension.setPaddingToView
import cyvirel.network.extension.setVisibilityOnCondition
import cyvirel.retail.R
import cyvirel.retail.databinding.HolderOrderBuddySummaryLayoutBinding
import cyvirel.retail.utils.ImageLoader
import cyvirel.retail.utils.Utils
import cyvirel.view.adapter.order.OrderServiceAdapter
import cyvirel.view.adapter.order.WhatHappenAdapter
import cyvirel.view.model.order.NewOrderHistoryModel
import cyvirel.view.model.order.OrderContentModel
import cyvirel.view.model.order.OrderDetailCommonData
import cyvirel.view.model.order.OrderServiceModel
import kotlin.math.abs

/**
 * Takes the generated binding for the row and an optional outer listener. The holder is itself a
 * View.OnClickListener, so any view given `this` routes its taps through onClick, which forwards
 * them to clickListener.
 */
class ViewHolderBuddyAndSummary(
    private val holderOrderBuddySummaryLayoutBinding: HolderOrderBuddySummaryLayoutBinding,
    private var clickListener: View.OnClickListener?
) : RecyclerView.ViewHolder(holderOrderBuddySummaryLayoutBinding.root),
    View.OnClickListener {
    /**
     * Set to true in bind when the response has no cr_name. Nothing in this class sets it back to
     * false, so it stays true for later binds of the same holder.
     */
    private var neverShowSummaryShadow: Boolean = false
    /**
     * Assigned at the start of bind before any helper runs. The helpers read it through safe
     * calls, so a null orderResponse gives empty or zero results instead of an exception.
     */
    private var orderCommonInfo: OrderDetailCommonData? = null
    /**
     * A new OrderServiceAdapter is created and attached on every call to updateSummaryInfo or
     * updateFastTagOrderDetailView, so items added to an older instance are dropped from the
     * screen.
     */
    private var orderServiceAdapter: OrderServiceAdapter? = null
    /**
     * Rebuilt from empty on each updateCarData call, so text from a previous bind of this holder
     * never carries over.
     */
    private var carType: String? = ""
    private var carfueltype: String? = ""
    /**
     * Items for the summary list and the source of calculateItemTotal. It is replaced rather than
     * mutated, either by a copy of gst_estimate_items or by the single recharge row for FastTag
     * orders.
     */
    private var orderServiceList: ArrayList<OrderServiceModel> = arrayListOf()
    private var couponDiscountAmount = "0.0"
    private var onlineAmount = "0.0"
    private var pickDropAmount = "0.0"
    private var goAppMoneyAmount = "0.0"
    /**
     * Set to true for status 101. In the 107/112 branch it is true only for 112.
     */
    private var isSummaryInfoVisible = true
    /**
     * Created once per holder and attached in init. Later binds feed it through addData instead of
     * creating a new adapter.
     */
    private val whatHappenAdapter = WhatHappenAdapter()

    /**
     * The list is wired once when the holder is built. With nested scrolling off, it moves with
     * the parent list, and the cache of 100 keeps item views instead of rebinding them.
     */
    init {
        holderOrderBuddySummaryLayoutBinding.incWhatHappensRDF.rycWhatNext.apply {
            layoutManager = LinearLayoutManager(holderOrderBuddySummaryLayoutBinding.root.context)
            isNestedScrollingEnabled = false
            setItemViewCacheSize(100)
            adapter = whatHappenAdapter
        }
    }

    private fun calculateItemTotal(): String {
        return if (orderCommonInfo?.orderResponse != null) {
            val total =
                orderServiceList.fold(0.0) { acc, orderItem ->
                    acc + (orderItem?.total ?: "0.0").toDouble()
                }
            Utils.numberToCurrencyString(total)
        } else {
            ""
        }
    }

    /**
     * Works out the payable total from the response. It sums the gst_estimate_items totals, adds
     * the positive surcharge and tax from updateAmtAfterTax, then applies either the subscription
     * rule or the discount rule. Example without a subscription: items 500 + 300, additionalAmount
     * "50" gives 850. Then 850 − 100 discount − 20 money discount = 730. Adding slot "0" and
     * pick-drop "40" and taking away online "10" gives 760.
     */
    private fun calculateTotalAmountValue(): String {
        var totalAmtValue: String
        val orderModel = orderCommonInfo?.orderResponse
        if (orderModel != null) {
            val totalDiscount = orderModel.discount_amount ?: "0.0"
            val goAppMoneyDiscount = orderModel.go_app_money_discount ?: "0.0"
            // Reads gst_estimate_items from the response directly, not orderServiceList, so it
            // also applies to FastTag orders whose list was replaced. A null list counts as 0.0.
            val hmm =
                (orderModel.gst_estimate_items ?: emptyList()).fold(0.0) { acc, orderItem ->
                    acc + (orderItem?.total ?: "0.0").toDouble()
                }
            val totalAmtAfterTax = hmm + updateAmtAfterTax(orderModel)
            // With subscriptionflag 1, only subscriptiondiscount and slotAmount are applied, and
            // the Double's toString is returned. For example, 850 − 100 + 0 gives "750.0" without
            // going through numberToCurrencyString. updateSummaryView strips commas so it can
            // parse either form.
            totalAmtValue =
                if (orderModel.subscriptionflag == 1) {
                    (
                        totalAmtAfterTax -
                            (orderModel.subscriptiondiscount ?: "0.0").toDouble() +
                            (orderModel.slotAmount ?: "0").toDouble()
                    ).toString()
                } else {
                    val totalAmtAfterDis =
                        (totalAmtAfterTax - totalDiscount.toDouble() - goAppMoneyDiscount.toDouble())
                    val totalAmtAfterSlot = (totalAmtAfterDis + (orderModel.slotAmount ?: "0").toDouble())
                    // pickDropAmount and onlineAmount are fields filled by updateSummaryInfo, not
                    // read from the response here. Before that method has run on this holder, both
                    // are "0.0".
                    Utils.numberToCurrencyString(
                        (totalAmtAfterSlot + pickDropAmount.toDouble() - onlineAmount.toDouble())
                    )
                }
        } else {
            totalAmtValue = ""
        }
        return totalAmtValue
    }

    /**
     * Turns a nullable amount string into rs_money text. Both null and non-numeric input fall back
     * to 0.0, so a value such as "abc" shows as a zero amount instead of throwing.
     */
    private fun formatCurrency(
        view: View,
        value: String?
    ): String {
        val doubleValue = (value ?: "0.0").toDoubleOrNull() ?: 0.0
        val currencyString = Utils.numberToCurrencyString(doubleValue)
        return view.context.getString(R.string.rs_money, currencyString)
            .format()
    }

    /**
     * Runs only when the response carries displayMembershipDiscount. In that case it either
     * relabels the coupon row or shows or hides the pair of miles discount rows.
     */
    private fun handleMilesInSummary() {
        orderCommonInfo?.orderResponse?.displayMembershipDiscount?.let { displayMembershipDiscount ->
            val summaryBinding =
                holderOrderBuddySummaryLayoutBinding.includeOrderSummaryNewOrder.orderSummaryContsrintLayout

            // Only an explicit true takes this path. Here the coupon row label becomes
            // order_coupon_pass and both miles rows are hidden. A false or null flag falls through
            // to the amount check.
            if (displayMembershipDiscount.isFirstAMC == true) {
                summaryBinding.newTvOrderCouponDiscount.text =
                    summaryBinding.root.context.getString(R.string.order_coupon_pass)
                summaryBinding.newMilesDiscountText.makeGone()
                summaryBinding.newMilesDiscountValue.makeGone()
            } else {
                // The miles rows are shown only for a strictly positive totalAmcDiscount. A zero,
                // negative or null amount hides them.
                if ((displayMembershipDiscount.totalAmcDiscount?.toDouble() ?: 0.0) > 0.0) {
                    summaryBinding.newMilesDiscountText.makeVisible()
                    summaryBinding.newMilesDiscountValue.makeVisible()
                    // The label passes displayText through handleEmptyWithText with the gom_miles
                    // string.
                    summaryBinding.newMilesDiscountText.text =
                        (displayMembershipDiscount.displayText.handleEmptyWithText(summaryBinding.root.context.getString(R.string.gom_miles)))

                    summaryBinding.newMilesDiscountValue.text =
                        summaryBinding.root.context.getString(
                            R.string.rs_money,
                            Utils.numberToCurrencyString(displayMembershipDiscount.totalAmcDiscount?.toDouble() ?: 0.0)
                        )

                } else {
                    summaryBinding.newMilesDiscountText.makeGone()
                    summaryBinding.newMilesDiscountValue.makeGone()
                }
            }
        }
    }

    private fun updateAmtAfterTax(orderModel: NewOrderHistoryModel?): Double  {
        var additionalCharge = 0.0

        val additionalAmount = orderModel?.additionalAmount
        if (!additionalAmount.isNullOrEmpty()) {
            if (additionalAmount.toDouble() > 0) {
                additionalCharge += additionalAmount.toDouble()
            }
        }

        if (orderModel != null) {
            val extraAmount = orderModel.extraAmount
            if (!extraAmount.isNullOrEmpty()) {
                if (extraAmount.toDouble() > 0) {
                    additionalCharge += extraAmount.toDouble()
                }
            }
        }

        return additionalCharge
    }

    /**
     * Fills the car header from car.car_tbl. The type text is the brand name, a space, then the
     * model name. When car_tbl is null, the type and fuel texts end up empty and no image is
     * loaded.
     */
    private fun updateCarData() {
        carType = ""
        carfueltype = ""
        orderCommonInfo?.orderResponse?.car?.car_tbl?.let {
            carType = carType + it.brand?.name
            carType = "$carType ${it.model?.name}"
            carfueltype = it.car_type?.name.toString()
            val url = it.model?.image_path
            // Both the placeholder and the error drawable are ic_car_placeholder.
            ImageLoader.loadImage(
                holderOrderBuddySummaryLayoutBinding.includeOrderSummaryNewOrder.cIvHomeCar,
                url,
                R.drawable.ic_car_placeholder,
                R.drawable.ic_car_placeholder
            )
        }

        // The registration row is made visible whatever registration_no holds, so a null number
        // leaves a visible empty row.
        val carRegNo = orderCommonInfo?.orderResponse?.car?.registration_no
        holderOrderBuddySummaryLayoutBinding.includeOrderSummaryNewOrder.apply {
            cCarRegistrationNumber.makeVisible()
            cCarRegistrationNumber.text = carRegNo
            cTvCarType.text = carType
            cTvFuelType.text = carfueltype

        }
    }

    /**
     * Overwrites the header that updateCarData just drew, using fastagCarData. It shows the model
     * and regNo, hides the fuel type and does nothing when fastagCarData is null.
     */
    private fun updateFastTagCarView() {
        orderCommonInfo?.orderResponse?.fastagCarData?.let {
            val url = it.carIcon
            ImageLoader.loadImage(
                holderOrderBuddySummaryLayoutBinding.includeOrderSummaryNewOrder.cIvHomeCar,
                url,
                R.drawable.ic_car_placeholder,
                R.drawable.ic_car_placeholder
            )
            // The download group, its dash line and the download button follow
            // isInvoiceDownloadable. Only true shows them, so this overrides whatever the status
            // branch in bind set.
            holderOrderBuddySummaryLayoutBinding.groupData.makeVisibleIf(orderCommonInfo?.orderResponse?.isInvoiceDownloadable == true)
            holderOrderBuddySummaryLayoutBinding.viewDashLine1.makeVisibleIf(orderCommonInfo?.orderResponse?.isInvoiceDownloadable == true)
            holderOrderBuddySummaryLayoutBinding.rlDownloadBilll.makeVisibleIf(orderCommonInfo?.orderResponse?.isInvoiceDownloadable == true)
            // The pay button is always hidden for FastTag orders, even if updateSummaryView showed
            // it for status 107 or 112.
            holderOrderBuddySummaryLayoutBinding.payNowReadyForDelivery.makeGone()
            holderOrderBuddySummaryLayoutBinding.includeOrderSummaryNewOrder.apply {
                cTvCarType.text = it.model
                cTvFuelType.makeGone()
                cCarRegistrationNumber.text = it.regNo
            }
        }
    }

    /**
     * Replaces the summary with one "recharge amount" row and amounts taken as-is from the
     * response: totalWithoutDiscount, discount_amount, go_app_money_discount and finalAmount. This
     * overwrites the rows and inner total that updateSummaryView filled. Each value goes through
     * formatCurrency, so a null or non-numeric one shows as zero.
     */
    private fun updateFastTagOrderDetailView() {
        val rechargeValue = holderOrderBuddySummaryLayoutBinding.root.context.getString(R.string.recharge_amount)
        orderServiceList =
            arrayListOf(
                OrderServiceModel(service_name = rechargeValue, total = orderCommonInfo?.orderResponse?.rechargeAmount)
            )
        // A fresh adapter with the single-row list, so the gst_estimate_items rows added earlier
        // in bind are no longer displayed.
        orderServiceAdapter = OrderServiceAdapter("")
        holderOrderBuddySummaryLayoutBinding.includeOrderSummaryNewOrder.cNewOrderItems.apply {
            layoutManager = LinearLayoutManager(holderOrderBuddySummaryLayoutBinding.includeOrderSummaryNewOrder.root.context)
            adapter = orderServiceAdapter
            orderServiceAdapter?.addData(orderServiceList)
        }
        holderOrderBuddySummaryLayoutBinding.includeOrderSummaryNewOrder.orderSummaryContsrintLayout.apply {
            newTvOrderItemTotalValue.text =
                formatCurrency(root, orderCommonInfo?.orderResponse?.totalWithoutDiscount)
            newTvOrderCouponDiscountValue.text =
                formatCurrency(root, orderCommonInfo?.orderResponse?.discount_amount)
            // The coupon label and its value are both tinted app_green_color.
            newTvOrderCouponDiscountValue.setTextColor(root.context.getColor(R.color.app_green_color))
            newTvOrderCouponDiscount.setTextColor(root.context.getColor(R.color.app_green_color))
            newTvOrderGoAppMoneyValue.text =
                formatCurrency(root, orderCommonInfo?.orderResponse?.go_app_money_discount)
            newTvOrderTotalValue.text =
                formatCurrency(root, orderCommonInfo?.orderResponse?.finalAmount)
            (orderCommonInfo?.orderResponse?.convenienceFee)?.let {
                newTvOrderSurcharge.text = root.context.getString(R.string.surcharge)
                newTvOrderSurchargeValue.text = formatCurrency(root, it)
            }
        }
        // Only the outer value inside the summary include is set. tvOuterOrderTotalValueeOSL1
        // keeps the text updateSummaryView gave it.
        holderOrderBuddySummaryLayoutBinding.includeOrderSummaryNewOrder.tvOuterOrderTotalValueeOSL.text =
            formatCurrency(
                holderOrderBuddySummaryLayoutBinding.includeOrderSummaryNewOrder.root,
                orderCommonInfo?.orderResponse?.finalAmount
            )
    }

    /**
     * Attaches a fresh adapter but adds no items; the callers for statuses 102/106/107/112 add
     * orderServiceList afterwards. The list and amounts are reset first; the list is then copied
     * into a new ArrayList when gst_estimate_items is non-null.
     */
    private fun updateSummaryInfo() {
        // Resetting first means an amount missing from this response shows as "0.0" rather than a
        // value left from the last order bound to this recycled holder.
        orderServiceList = arrayListOf()
        couponDiscountAmount = "0.0"
        onlineAmount = "0.0"
        pickDropAmount = "0.0"
        goAppMoneyAmount = "0.0"
        orderServiceAdapter = OrderServiceAdapter("")
        holderOrderBuddySummaryLayoutBinding.includeOrderSummaryNewOrder.cNewOrderItems.apply {
            layoutManager =
                LinearLayoutManager(holderOrderBuddySummaryLayoutBinding.includeOrderSummaryNewOrder.root.context)
            adapter = orderServiceAdapter
            // The copy of gst_estimate_items sits inside the apply block but only replaces the
            // field. Nothing is handed to the adapter here.
            orderCommonInfo?.orderResponse?.gst_estimate_items?.let {
                orderServiceList = ArrayList(it)
            }
        }
        orderCommonInfo?.orderResponse?.discount_amount?.let {
            couponDiscountAmount = it
        }
        orderCommonInfo?.orderResponse?.onlinePaymentDiscount?.let {
            // An empty onlinePaymentDiscount or pickupDropFeeAmount becomes "0.0". discount_amount
            // and go_app_money_discount are copied unchanged.
            onlineAmount = it.ifEmpty { "0.0" }
        }
        orderCommonInfo?.orderResponse?.pickupDropFeeAmount?.let {
            pickDropAmount = it.ifEmpty { "0.0" }
        }

        orderCommonInfo?.orderResponse?.go_app_money_discount?.let {
            goAppMoneyAmount = it
        }
    }

    /**
     * Fills the summary rows and outer totals from calculateTotalAmountValue and the amount
     * fields. It first picks the subscription or normal layout, then sets paid and to-be-paid rows
     * by status code. It needs updateSummaryInfo to have run so the fields match the current
     * order.
     */
    private fun updateSummaryView() {
        val totalAmtValue = calculateTotalAmountValue()
        // The amount still owed is the total with commas stripped, minus paidamount. For example,
        // "1,250.00" minus 1000 gives 250.0. An unparsable total counts as 0.0, which makes the
        // result zero or negative, so the to-be-paid rows stay hidden.
        val toBePaid =
            (
                (totalAmtValue.replace(",", "").toDoubleOrNull() ?: 0.0) -
                    (orderCommonInfo?.orderResponse?.paidamount ?: 0)
            )

        // The elvis operator binds tighter than ==, so this reads as (flag ?: 0) == 1. A null
        // subscriptionflag therefore takes the normal branch.
        if (orderCommonInfo?.orderResponse?.subscriptionflag ?: 0 == 1) {
            holderOrderBuddySummaryLayoutBinding.includeOrderSummaryNewOrder.orderSummaryContsrintLayout.apply {
                newTvOrderCouponDiscount.makeGone()
                newTvOrderCouponDiscountValue.makeGone()
                newTvOrderGoAppMoney.makeGone()
                newTvOrderGoAppMoneyValue.makeGone()

                // In subscription mode, the coupon and money rows give way to the
                // subscription-discount pair.
                newStvOrderGoAppMoney.makeVisible()
                newStvOrderGoAppMoneyValue.makeVisible()

                // The item total comes from orderServiceList through calculateItemTotal, not from
                // totalAmtValue, so it shows the sum before discounts.
                newTvOrderItemTotalValue.text =
                    priceWithSymbol(
                        root.context,
                        calculateItemTotal()
                    )
                // For status 101, 102 and 106, the when block below overwrites this text with a "-
                // " prefix.
                newStvOrderGoAppMoneyValue.text =
                    root.context.getString(
                        R.string.rs_money,
                        Utils.numberToCurrencyString((orderCommonInfo?.orderResponse?.subscriptiondiscount ?: "0.0").toDouble())
                    )
                    .format()
                // A non-numeric amount throws inside this block; the stack trace is printed and
                // the rest is skipped, including the total text. The surcharge rows are hidden
                // first; the tax rows are only ever shown here, never hidden.
                try {
                    newTvOrderSurcharge.makeGone()
                    newTvOrderSurchargeValue.makeGone()
                    val surChargeValue = (orderCommonInfo?.orderResponse?.additionalAmount ?: "0.0")
                    val surchargeText = (orderCommonInfo?.orderResponse?.additionalAmountDisplayKey ?: "")
                    if (surchargeText.trim().isNotEmpty() && surChargeValue.trim()
                            .isNotEmpty() && surChargeValue.trim().toDouble() > 0.0
                    ) {
                        newTvOrderSurcharge.text = (orderCommonInfo?.orderResponse?.additionalAmountDisplayKey ?: "")
                        newTvOrderSurchargeValue.text =
                            root.context.getString(
                                R.string.rs_plus_money,
                                Utils.numberToCurrencyString(surChargeValue.toDoubleOrNull() ?: 0.0)
                            ).format()
                        newTvOrderSurcharge.makeVisibleIf(newTvOrderSurcharge.text.trim().isNotEmpty())
                        newTvOrderSurchargeValue.makeVisibleIf(newTvOrderSurchargeValue.text.trim().isNotEmpty())
                    }
                    val taxText = (orderCommonInfo?.orderResponse?.extraAmount ?: "0.0")
                    // The tax row is updated only when the order has a tax display key.
                    if ((orderCommonInfo?.orderResponse?.extraAmountDisplayKey ?: "").trim()
                            .isNotEmpty() && taxText.trim().isNotEmpty() && taxText.trim().toDouble() > 0.0
                    ) {
                        newTvOrderTax.text =
                            (orderCommonInfo?.orderResponse?.extraAmountDisplayKey ?: "")
                        newTvOrderTaxValue.text =
                            root.context.getString(
                                R.string.rs_plus_money,
                                Utils.numberToCurrencyString(taxText.toDoubleOrNull() ?: 0.0)
                            ).format()
                        newTvOrderTax.makeVisibleIf(newTvOrderTax.text.trim().isNotEmpty())
                        newTvOrderTaxValue.makeVisibleIf(newTvOrderTaxValue.text.trim().isNotEmpty())
                    }
                    newTvOrderTotalValue.text =
                        priceWithSymbol(
                            root.context,
                            totalAmtValue
                        )
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        } else {
            // The normal layout shows the coupon and money rows and hides the subscription pair,
            // the reverse of the branch above.
            holderOrderBuddySummaryLayoutBinding.includeOrderSummaryNewOrder.orderSummaryContsrintLayout.apply {
                newTvOrderCouponDiscount.makeVisible()
                newTvOrderCouponDiscountValue.makeVisible()
                newTvOrderGoAppMoney.makeVisible()
                newTvOrderGoAppMoneyValue.makeVisible()

                newStvOrderGoAppMoney.makeGone()
                newStvOrderGoAppMoneyValue.makeGone()

                newTvOrderItemTotalValue.text =
                    priceWithSymbol(
                        root.context,
                        calculateItemTotal()
                    )
                newTvOrderCouponDiscountValue.text =
                    (
                        root.context.getString(
                            R.string.rs_money,
                            Utils.numberToCurrencyString(couponDiscountAmount.toDouble())
                        )
                        ).format()
                newTvOrderGoAppMoneyValue.text =
                    root.context.getString(
                        R.string.rs_money,
                        Utils.numberToCurrencyString(goAppMoneyAmount.toDouble())
                    )
                    .format()
                // The pick-up and drop pair is shown with a plus amount only when the fee is
                // positive. This method never hides the pair.
                if (pickDropAmount.toDouble() > 0.0) {
                    tvPickDropText.makeVisible()
                    tvPickDropValue.makeVisible()
                    tvPickDropText.text = (orderCommonInfo?.orderResponse?.pickupDropFeeText ?: "")
                    tvPickDropValue.text = (
                        root.context.getString(
                            R.string.rs_plus_money,
                            Utils.numberToCurrencyString(pickDropAmount.toDouble())
                        )
                        ).format()
                }
                // The online-discount pair uses minus_rs_money and appears only for a positive
                // amount. Like the pick-up pair, it is never hidden here.
                if (onlineAmount.toDouble() > 0.0) {
                    tvOnlineText.makeVisible()
                    tvOnlineValue.makeVisible()
                    tvOnlineText.text = (orderCommonInfo?.orderResponse?.onlinePaymentDiscountText ?: "")
                    tvOnlineValue.text = (
                        root.context.getString(
                            R.string.minus_rs_money,
                            Utils.numberToCurrencyString(onlineAmount.toDouble())
                        )
                        ).format()
                }
                // The same surcharge, tax and total steps as the subscription branch. A thrown
                // exception is printed and stops the rest of the block.
                try {
                    newTvOrderSurcharge.makeGone()
                    newTvOrderSurchargeValue.makeGone()
                    val surChargeValue = (orderCommonInfo?.orderResponse?.additionalAmount ?: "0.0")
                    val surchargeText = (orderCommonInfo?.orderResponse?.additionalAmountDisplayKey ?: "")
                    if (surchargeText.trim().isNotEmpty() && surChargeValue.trim()
                            .isNotEmpty() && surChargeValue.trim().toDouble() > 0.0
                    ) {
                        newTvOrderSurcharge.text = (orderCommonInfo?.orderResponse?.additionalAmountDisplayKey ?: "")
                        newTvOrderSurchargeValue.text =
                            root.context.getString(
                                R.string.rs_plus_money,
                                Utils.numberToCurrencyString(surChargeValue.toDoubleOrNull() ?: 0.0)
                            ).format()
                        newTvOrderSurcharge.makeVisibleIf(newTvOrderSurcharge.text.trim().isNotEmpty())
                        newTvOrderSurchargeValue.makeVisibleIf(newTvOrderSurchargeValue.text.trim().isNotEmpty())
                    }
                    val taxText = (orderCommonInfo?.orderResponse?.extraAmount ?: "0.0")
                    if ((orderCommonInfo?.orderResponse?.extraAmountDisplayKey ?: "").trim()
                            .isNotEmpty() && taxText.trim().isNotEmpty() && taxText.trim().toDouble() > 0.0
                    ) {
                        newTvOrderTax.text =
                            (orderCommonInfo?.orderResponse?.extraAmountDisplayKey ?: "")
                        newTvOrderTaxValue.text =
                            root.context.getString(
                                R.string.rs_plus_money,
                                Utils.numberToCurrencyString(taxText.toDoubleOrNull() ?: 0.0)
                            ).format()
                        newTvOrderTax.makeVisibleIf(newTvOrderTax.text.trim().isNotEmpty())
                        newTvOrderTaxValue.makeVisibleIf(newTvOrderTaxValue.text.trim().isNotEmpty())
                    }
                    newTvOrderTotalValue.text =
                        priceWithSymbol(
                            root.context,
                            totalAmtValue
                        )
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        }

        // Decides the paid rows and outer totals by status code. The first two groups compare
        // toBePaid with zero to choose between showing the amount still due and the order total.
        when (orderCommonInfo?.orderStatusCode) {
            102, 106, 101 -> {
                holderOrderBuddySummaryLayoutBinding.includeOrderSummaryNewOrder.orderSummaryContsrintLayout.apply {
                    // Replaces the subscription discount text set earlier with a version prefixed
                    // by "- ".
                    newStvOrderGoAppMoneyValue.text =
                        String.format(
                            "- %s",
                            root.context.getString(
                                R.string.rs_money,
                                Utils.numberToCurrencyString((orderCommonInfo?.orderResponse?.subscriptiondiscount ?: "0.0").toDouble())
                            )
                        )
                    // Only a positive balance shows the paid and to-be-paid rows. A zero or
                    // negative balance hides them.
                    if (toBePaid > 0.0) {
                        // For order_type 103, both rows are hidden although newToBePaidText still
                        // gets the paid amount. The outer title is not set to to_be_paid, so the
                        // check further down switches it to order_total.
                        if (orderCommonInfo?.orderResponse?.order_type == 103) {
                            newAlreadyPaid.makeGone()
                            newToBePaidText.makeGone()
                            newToBePaidText.text =
                                root.context.getString(
                                    R.string.rs_money,
                                    Utils.numberToCurrencyString(
                                        orderCommonInfo?.orderResponse?.paidamount?.toDouble()
                                            ?: 0.0
                                    )
                                )
                                .format()
                        } else {
                            // Both outer values show the balance, for example ₹250 when 1250 is
                            // due and 1000 is paid. The title switches to to_be_paid, and
                            // newToBePaidText shows paidamount.
                            newAlreadyPaid.makeVisible()
                            newToBePaidText.makeVisible()

                            holderOrderBuddySummaryLayoutBinding.includeOrderSummaryNewOrder.tvOuterOrderTotalValueeOSL.text =
                                holderOrderBuddySummaryLayoutBinding.includeOrderSummaryNewOrder.root.context.getString(
                                    R.string.rs_money,
                                    Utils.numberToCurrencyString(toBePaid)
                                )
                                .format()
                            holderOrderBuddySummaryLayoutBinding.tvOuterOrderTotalValueeOSL1.text =
                                holderOrderBuddySummaryLayoutBinding.root.context.getString(
                                    R.string.rs_money,
                                    Utils.numberToCurrencyString(toBePaid)
                                )
                                .format()
                            holderOrderBuddySummaryLayoutBinding.tvOuterOrderTotalTitleOSL.text =
                                holderOrderBuddySummaryLayoutBinding.root.context.getString(R.string.to_be_paid)
                            newToBePaidText.text =
                                root.context.getString(
                                    R.string.rs_money,
                                    Utils.numberToCurrencyString(
                                        orderCommonInfo?.orderResponse?.paidamount?.toDouble()
                                            ?: 0.0
                                    )
                                )
                                .format()
                        }
                    } else {
                        newAlreadyPaid.makeGone()
                        newToBePaidText.makeGone()
                    }
                }
                val slotAmount = (orderCommonInfo?.orderResponse?.slotAmount ?: "0.0")
                if (slotAmount.toDouble() != 0.0) {
                    holderOrderBuddySummaryLayoutBinding.includeOrderSummaryNewOrder.orderSummaryContsrintLayout.apply {
                        try {
                            val slotValue = orderCommonInfo?.orderResponse?.slotAmount ?: "0.0"
                            // The sign is dropped and minus_rs_money supplies the minus. For
                            // example, "-50" and "50" both show as a minus of 50.
                            val doubleValue = abs(slotValue.toDouble())
                            tvSlotFeeRebateAmountODF.text =
                                root.context.getString(
                                    R.string.minus_rs_money,
                                    Utils.numberToCurrencyString(doubleValue)
                                )
                                .format()
                        } catch (e: Exception) {
                            // The catch parses the same slotAmount string again, this time into
                            // plain rs_money text.
                            tvSlotFeeRebateAmountODF.text =
                                root.context.getString(
                                    R.string.rs_money,
                                    Utils.numberToCurrencyString((orderCommonInfo?.orderResponse?.slotAmount ?: "0.0").toDouble())
                                )
                                .format()
                        }
                        tvSlotFeeRebateODF.makeVisible()
                        tvSlotFeeRebateAmountODF.makeVisible()
                    }
                }

                // This compares the outer title set above. When it does not read to_be_paid, both
                // outer values take the summary total text.
                if (holderOrderBuddySummaryLayoutBinding.tvOuterOrderTotalTitleOSL.text !=
                    holderOrderBuddySummaryLayoutBinding.root.context.getString(R.string.to_be_paid)
                ) {
                    holderOrderBuddySummaryLayoutBinding.includeOrderSummaryNewOrder.tvOuterOrderTotalValueeOSL.text =
                        holderOrderBuddySummaryLayoutBinding.includeOrderSummaryNewOrder.orderSummaryContsrintLayout.newTvOrderTotalValue.text.toString()
                    holderOrderBuddySummaryLayoutBinding.tvOuterOrderTotalValueeOSL1.text =
                        holderOrderBuddySummaryLayoutBinding.includeOrderSummaryNewOrder.orderSummaryContsrintLayout.newTvOrderTotalValue.text.toString()
                    holderOrderBuddySummaryLayoutBinding.tvOuterOrderTotalTitleOSL.text =
                        holderOrderBuddySummaryLayoutBinding.root.context.getString(R.string.order_total)
                }
            }
            // Unlike the branch above, a positive balance here also shows the pay button. For
            // order_type 103, it also hides the item, coupon, money and subscription rows, so only
            // the paid and to-be-paid figures remain.
            107, 112 -> {
                holderOrderBuddySummaryLayoutBinding.includeOrderSummaryNewOrder.orderSummaryContsrintLayout.apply {
                    if (toBePaid > 0.0) {
                        if (orderCommonInfo?.orderResponse?.order_type == 103) {
                            neworderTvOrderItemTotal.makeGone()
                            newTvOrderItemTotalValue.makeGone()
                            newTvOrderCouponDiscount.makeGone()
                            newTvOrderCouponDiscountValue.makeGone()
                            newTvOrderGoAppMoney.makeGone()
                            newTvOrderGoAppMoneyValue.makeGone()
                            newStvOrderGoAppMoney.makeGone()
                            newStvOrderGoAppMoneyValue.makeGone()
                        }
                        newAlreadyPaid.makeVisible()
                        newToBePaidText.makeVisible()

                        holderOrderBuddySummaryLayoutBinding.includeOrderSummaryNewOrder.tvOuterOrderTotalValueeOSL.text =
                            holderOrderBuddySummaryLayoutBinding.includeOrderSummaryNewOrder.root.context.getString(
                                R.string.rs_money,
                                Utils.numberToCurrencyString(toBePaid)
                            )
                        holderOrderBuddySummaryLayoutBinding.tvOuterOrderTotalValueeOSL1.text =
                            holderOrderBuddySummaryLayoutBinding.root.context.getString(
                                R.string.rs_money,
                                Utils.numberToCurrencyString(toBePaid)
                            )
                        holderOrderBuddySummaryLayoutBinding.tvOuterOrderTotalTitleOSL.text =
                            holderOrderBuddySummaryLayoutBinding.root.context.getString(R.string.to_be_paid)
                        // bind hides this button for 107 and 112 before calling updateSummaryView,
                        // so this line wins for a positive balance. FastTag orders hide it again
                        // afterwards.
                        holderOrderBuddySummaryLayoutBinding.payNowReadyForDelivery.makeVisible()
                        newToBePaidText.text =
                            root.context.getString(
                                R.string.rs_money,
                                Utils.numberToCurrencyString(
                                    orderCommonInfo?.orderResponse?.paidamount?.toDouble()
                                        ?: 0.0
                                )
                            )
                    } else {
                        newAlreadyPaid.makeGone()
                        newToBePaidText.makeGone()
                    }
                    // Unless an amount to be paid is shown, both outer rows show the order total
                    if (holderOrderBuddySummaryLayoutBinding.tvOuterOrderTotalTitleOSL.text !=
                        holderOrderBuddySummaryLayoutBinding.root.context.getString(R.string.to_be_paid)
                    ) {
                        holderOrderBuddySummaryLayoutBinding.tvOuterOrderTotalValueeOSL1.text =
                            newTvOrderTotalValue.text.toString()
                        holderOrderBuddySummaryLayoutBinding.tvOuterOrderTotalTitleOSL.text =
                            holderOrderBuddySummaryLayoutBinding.root.context.getString(R.string.order_total)
                        holderOrderBuddySummaryLayoutBinding.includeOrderSummaryNewOrder.tvOuterOrderTotalValueeOSL.text =
                            newTvOrderTotalValue.text.toString()
                    }
                }
            }
            else -> {
                // Hides both paid rows and shows the formatted total in the inner outer value.
                // tvOuterOrderTotalValueeOSL1 and the title are left as they are.
                holderOrderBuddySummaryLayoutBinding.includeOrderSummaryNewOrder.orderSummaryContsrintLayout.apply {
                    newAlreadyPaid.makeGone()
                    newToBePaidText.makeGone()
                    holderOrderBuddySummaryLayoutBinding.includeOrderSummaryNewOrder.tvOuterOrderTotalValueeOSL.text =
                        priceWithSymbol(root.context, totalAmtValue)
                }
            }
        }
    }

    /**
     * Binds the row at layoutPosition. It shows the buddy card and what-happens list, sets up the
     * download and pay clicks, runs the branch for orderStatusCode, then draws car data and miles.
     * FastTag orders are overwritten last. Status codes other than 100, 101, 102, 106, 107 and 112
     * skip the summary methods entirely.
     */
    fun bind(
        orderCommonInfo: OrderDetailCommonData,
        itemList: ArrayList<OrderContentModel>?
    ) {
        // The row's content model comes from itemList at this holder's layout position. A null
        // itemList gives a default OrderContentModel, whose flags are treated as false below.
        val orderContentModel = itemList?.get(layoutPosition) ?: OrderContentModel()
        this.orderCommonInfo = orderCommonInfo

        // The buddy view is visible only when showBuddy is exactly true.
        holderOrderBuddySummaryLayoutBinding.relativeViewCard.clServiceBuddyView.setVisibilityOnCondition(
            itemList?.get(layoutPosition)?.showBuddy == true
        )

        // With a cr_name, the call and WhatsApp rows route taps through onClick and the leave
        // notice follows isOnLeave == 1. Without one, the whole relative card is hidden.
        orderCommonInfo.orderResponse?.cr_name?.let { crName ->
            holderOrderBuddySummaryLayoutBinding.relativeViewCard.apply {
                rlCRNameCAllView.setOnClickListener(this@ViewHolderBuddyAndSummary)
                rlWhatsAppODPF.setOnClickListener(this@ViewHolderBuddyAndSummary)
                customerBuddyNameNewODPF.text = crName
                tvOnLeaveODPF.makeVisibleIf(orderCommonInfo.orderResponse?.isOnLeave == 1)
                tvOnLeaveODPF.text = orderCommonInfo.orderResponse?.leaveText

                val altCRData = orderCommonInfo.orderResponse?.altCrData
                val altCRName = altCRData?.name

                // When the buddy is on leave and a non-blank alternate name exists, the call and
                // WhatsApp rows are hidden. Otherwise, both are shown.
                if (orderCommonInfo.orderResponse?.isOnLeave == 1 && !altCRName.isNullOrBlank()) {
                    rlWhatsAppODPF.makeGone()
                    rlCRNameCAllView.makeGone()
                } else {
                    rlWhatsAppODPF.makeVisible()
                    rlCRNameCAllView.makeVisible()
                }
            }
        } ?: run {
            // For status 100, this card is made visible again later in bind.
            holderOrderBuddySummaryLayoutBinding.clRelativeViewCard.makeGone()
            neverShowSummaryShadow = true
        }

        // The list is filled only when the row asks for it and the order has at least one entry.
        // Otherwise the adapter keeps whatever it held from earlier binds of this holder.
        if (orderContentModel.toShowWhatHappens == true && orderCommonInfo.whatHappensList?.isNotEmpty() == true) {
            holderOrderBuddySummaryLayoutBinding.incWhatHappensRDF.apply {
                rycWhatNext.apply {
                    setPaddingToView(
                        right =
                            holderOrderBuddySummaryLayoutBinding.root.context.resources.getDimension(
                                R.dimen._12sdp
                            )
                                .toInt()
                    )
                }
                // The right padding of 12sdp is applied before the entries are handed to the
                // shared adapter.
                whatHappenAdapter.addData(orderCommonInfo.whatHappensList ?: arrayListOf())
            }
        }

        // The pay button always routes through onClick, whether or not it ends up visible.
        holderOrderBuddySummaryLayoutBinding.payNowReadyForDelivery.setOnClickListener(this)
        // While the invoice is downloading, the progress view is shown and the button's listener
        // is cleared so it cannot be tapped twice. Otherwise the listener depends on
        // enableDownloads through setOnClickListenerIf.
        if (orderContentModel.isDownloading == true) {
            holderOrderBuddySummaryLayoutBinding.progressDownloadHOS.makeVisible()
            holderOrderBuddySummaryLayoutBinding.rlDownloadBilll.setOnClickListener(null)
        } else {
            holderOrderBuddySummaryLayoutBinding.progressDownloadHOS.makeGone()
            holderOrderBuddySummaryLayoutBinding.rlDownloadBilll.setOnClickListenerIf(
                this,
                orderCommonInfo.enableDownloads
            )
        }
        // Only statuses 101, 102, 106, 107 and 112 call updateSummaryInfo and updateSummaryView.
        // Status 100 computes its totals directly, without resetting the amount fields.
        when (orderCommonInfo.orderStatusCode) {
            100 -> {
                // Status 100 shows the buddy card and hides the summary block. The outer rows then
                // show the computed total under the order_pending title.
                holderOrderBuddySummaryLayoutBinding.clRelativeViewCard.makeVisible()
                holderOrderBuddySummaryLayoutBinding.clSummary.makeGone()
                val paymentModeValue = orderCommonInfo.orderResponse?.payment_option
                when {
                    paymentModeValue != null -> {
                        // Matching is case-insensitive. cash, pay_after_service, razorpay or an
                        // empty value hide the payment mode row. Any other value is shown through
                        // payment_mode_value.
                        when (paymentModeValue.lowercase()) {
                            "cash",
                            "pay_after_service",
                            "razorpay",
                            "" -> {
                                holderOrderBuddySummaryLayoutBinding.includeOrderSummaryNewOrder.orderSummaryContsrintLayout.paymentMode.makeGone()
                            }

                            else -> {
                                holderOrderBuddySummaryLayoutBinding.includeOrderSummaryNewOrder.orderSummaryContsrintLayout.paymentMode.makeVisibleWithText(
                                    holderOrderBuddySummaryLayoutBinding.root.context.getString(
                                        R.string.payment_mode_value,
                                        paymentModeValue
                                    )
                                )
                            }
                        }
                    }

                    else -> {
                        holderOrderBuddySummaryLayoutBinding.includeOrderSummaryNewOrder.orderSummaryContsrintLayout.paymentMode.makeGone()
                    }
                }

                // calculateTotalAmountValue is called once for each outer value. It reads the
                // amount fields, which updateSummaryInfo has not refreshed in this branch.
                holderOrderBuddySummaryLayoutBinding.includeOrderSummaryNewOrder.tvOuterOrderTotalValueeOSL.text =
                    holderOrderBuddySummaryLayoutBinding.includeOrderSummaryNewOrder.root.context.getString(
                        R.string.rs_money,
                        calculateTotalAmountValue()
                    )
                holderOrderBuddySummaryLayoutBinding.tvOuterOrderTotalTitleOSL.text =
                    holderOrderBuddySummaryLayoutBinding.root.context.getString(R.string.order_pending)
                holderOrderBuddySummaryLayoutBinding.tvOuterOrderTotalValueeOSL1.text =
                    holderOrderBuddySummaryLayoutBinding.root.context.getString(
                        R.string.rs_money,
                        calculateTotalAmountValue()
                    )
                holderOrderBuddySummaryLayoutBinding.groupData.makeVisible()
                // The dash line under the buddy card is hidden only when the buddy view is gone.
                if (holderOrderBuddySummaryLayoutBinding.relativeViewCard.clServiceBuddyView.visibility == View.GONE) {
                    holderOrderBuddySummaryLayoutBinding.viewDashLine1.makeGone()
                }
                holderOrderBuddySummaryLayoutBinding.payNowReadyForDelivery.makeGone()
                holderOrderBuddySummaryLayoutBinding.rlDownloadBilll.makeVisible()
                holderOrderBuddySummaryLayoutBinding.rlInvoiceBill.makeGone()
                // Unless isOnlyMiles is true, the download button gets a lambda that forwards the
                // tap to clickListener. This replaces the listener set above, including the null
                // listener set while downloading.
                if (orderCommonInfo.orderResponse?.isOnlyMiles != true) {
                    holderOrderBuddySummaryLayoutBinding.payNowReadyForDelivery.makeGone()
                    holderOrderBuddySummaryLayoutBinding.rlDownloadBilll.makeVisible()
                    holderOrderBuddySummaryLayoutBinding.rlInvoiceBill.makeGone()
                    holderOrderBuddySummaryLayoutBinding.rlDownloadBilll.setOnClickListener {
                        clickListener?.onClick(it)
                    }
                }
            }

            // Status 101 hides the arrow and three-dot icons and keeps the items block open.
            // updateSummaryInfo is not followed by addData here, so the item list shows no rows.
            101 -> {
                holderOrderBuddySummaryLayoutBinding.includeOrderSummaryNewOrder.apply {
                    ivSummaryArrowOSL.makeGone()
                    ivSummaryThreeDotOSL.makeGone()
                    orderSummaryContsrintLayout.paymentMode.makeGone()
                    clItemsInfoOSL.makeVisible()
                    ivSummaryArrowOSL.setOnClickListener(null)
                }
                isSummaryInfoVisible = true
                updateSummaryInfo()
                updateSummaryView()
            }

            // Status 102 and 106 hide the payment mode row and build the item list. When there are
            // no items, the expand arrow is removed and made unclickable.
            102, 106 -> {
                holderOrderBuddySummaryLayoutBinding.includeOrderSummaryNewOrder.orderSummaryContsrintLayout.paymentMode.makeGone()
                updateSummaryInfo()
                // This runs after updateSummaryInfo, so the emptiness check reflects the current
                // response's gst_estimate_items.
                if (orderServiceList.isEmpty()) {
                    holderOrderBuddySummaryLayoutBinding.includeOrderSummaryNewOrder.ivSummaryArrowOSL.apply {
                        setOnClickListener(null)
                        makeGone()
                    }
                } else {
                    orderServiceAdapter?.addData(orderServiceList)
                }
                updateSummaryView()
            }

            // The button and group visibility set here can be changed again by updateSummaryView
            // and, for FastTag orders, by updateFastTagCarView.
            107, 112 -> {
                holderOrderBuddySummaryLayoutBinding.payNowReadyForDelivery.makeGone()
                holderOrderBuddySummaryLayoutBinding.rlDownloadBilll.makeVisible()
                holderOrderBuddySummaryLayoutBinding.groupData.makeVisible()
                holderOrderBuddySummaryLayoutBinding.viewDashLine1.makeVisible()
                holderOrderBuddySummaryLayoutBinding.rlInvoiceBill.makeGone()
                val includeOrderSummaryNewOrder = holderOrderBuddySummaryLayoutBinding.includeOrderSummaryNewOrder
                includeOrderSummaryNewOrder.orderSummaryContsrintLayout.paymentMode.makeGone()
                includeOrderSummaryNewOrder.ivSummaryThreeDotOSL.makeGone()
                // The items are added between the two summary calls, because updateSummaryInfo
                // replaces the adapter that receives them.
                updateSummaryInfo()
                orderServiceAdapter?.addData(orderServiceList)
                updateSummaryView()
                // The arrow is hidden for 112. The items block, heading and isSummaryInfoVisible
                // are turned on only for 112.
                includeOrderSummaryNewOrder.ivSummaryArrowOSL.makeGoneIf(orderCommonInfo.orderStatusCode == 112)
                includeOrderSummaryNewOrder.clItemsInfoOSL.makeVisibleIf(orderCommonInfo.orderStatusCode == 112)
                includeOrderSummaryNewOrder.clSummaryHeadingOSL.makeVisibleIf(orderCommonInfo.orderStatusCode == 112)
                isSummaryInfoVisible = orderCommonInfo.orderStatusCode == 112
            }
        }

        // Car data and miles come after the status branch, so the miles handling can relabel the
        // coupon row that updateSummaryView just filled.
        updateCarData()
        handleMilesInSummary()
        // Only an isFastagOrder of true takes the FastTag path.
        if (orderCommonInfo.orderResponse?.isFastagOrder == true) {
            // These calls come last so their car header and amounts replace what updateCarData and
            // updateSummaryView wrote.
            updateFastTagCarView()
            updateFastTagOrderDetailView()
        }
        // The summary divider is hidden only when both the buddy view and the download group are
        // gone. It is never made visible again here.
        if (holderOrderBuddySummaryLayoutBinding.relativeViewCard.clServiceBuddyView.visibility == View.GONE &&
            holderOrderBuddySummaryLayoutBinding.groupData.visibility == View.GONE
        ) {
            holderOrderBuddySummaryLayoutBinding.viewSummary.makeGone()
        }
    }

    /**
     * Forwards every non-null view to the outer listener. Null views are ignored, and nothing
     * happens when clickListener is null.
     */
    override fun onClick(v: View?) {
        if (v != null) {
            clickListener?.onClick(v)
        }
    }
}
