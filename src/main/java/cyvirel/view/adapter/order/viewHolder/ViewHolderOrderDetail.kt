package cyvirel.view.adapter.order.viewHolder

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cyvirel.network.extension.makeGone
import cyvirel.network.extension.makeVisible
import cyvirel.network.extension.makeVisibleIf
import cyvirel.retail.R
import cyvirel.retail.databinding.IncludeOrderSummaryLayoutBinding
import cyvirel.retail.utils.Utils
import cyvirel.view.model.order.OrderDetailCommonData

/**
 * clickListener is shared by the line-item adapter and the bill-download row; when it is null,
 * clicks from either source do nothing.
 */
class ViewHolderOrderDetail(
    private val includeOrderSummaryLayoutBinding: IncludeOrderSummaryLayoutBinding,
    private var clickListener: View.OnClickListener?
) : RecyclerView.ViewHolder(includeOrderSummaryLayoutBinding.root), View.OnClickListener {

    /**
     * A new adapter and layout manager are created on every bind, so each rebind replaces the
     * previous item list rather than updating it.
     */
    fun bind(orderCommonInfo: OrderDetailCommonData) {
        val lineItemAdapter = OrderItemAdapter(clickListener)
        includeOrderSummaryLayoutBinding.cNewOrderItems.apply {
            layoutManager = LinearLayoutManager(context)
            // When orderResponse or lineItem is null, submitList is never called and the list
            // stays empty; otherwise the list has exactly one element.
            orderCommonInfo.orderResponse?.lineItem?.let { lineItemAdapter.submitList(listOf(it)) }

            this.adapter = lineItemAdapter
        }
        // These car-related views are hidden before the branch below, so both the rated and the
        // breakdown layouts show without them.
        includeOrderSummaryLayoutBinding.ivSummaryArrowOSL.makeGone()
        includeOrderSummaryLayoutBinding.cIvHomeCar.makeGone()
        includeOrderSummaryLayoutBinding.cTvCarType.makeGone()
        includeOrderSummaryLayoutBinding.cTvFuelType.makeGone()
        includeOrderSummaryLayoutBinding.cCarRegistrationNumber.makeGone()
        // Orders to be rated only show the bill download and the total
        if (orderCommonInfo.orderResponse?.lineItem?.showRating == true) {
            includeOrderSummaryLayoutBinding.apply {
                clItemsInfoOSL.makeGone()
                rlReadyForDelivery.makeVisible()
                payNowReadyForDelivery.makeGone()
                progressDownloadHOS.makeGone()
                // The holder itself is registered here, so a tap on the row goes through onClick
                // to clickListener.
                rlDownloadBill.setOnClickListener(this@ViewHolderOrderDetail)

                // A total of "1250.5" is formatted through amount_value; a null or unparsable
                // total such as "abc" becomes 0.0.
                orderSummaryContsrintLayout.newTvOrderTotalValue.text =
                    String.format(
                        this.root.context.getString(
                            R.string.amount_value,
                            Utils.numberToCurrencyString(
                                orderCommonInfo.orderResponse?.lineItem?.total?.toDoubleOrNull() ?: 0.0
                            )
                        )
                    )
                // outer Order Amount Total will also be shown same as above
                tvOuterOrderTotalValueeOSL.text = String.format(
                    this.root.context.getString(
                        R.string.amount_value,
                        Utils.numberToCurrencyString(
                            orderCommonInfo.orderResponse?.lineItem?.total?.toDoubleOrNull() ?: 0.0
                        )
                    )
                )
            }

        } else {
            // Only orders that are not marked for rating get the full breakdown of subtotal,
            // discounts, surcharge and tax.
            createOrderInfoView(includeOrderSummaryLayoutBinding, orderCommonInfo)
        }
    }

    /**
     * Null views are dropped rather than forwarded, so the listener always receives a non-null
     * view.
     */
    override fun onClick(v: View?) {
        if (v != null) {
            clickListener?.onClick(v)
        }
    }

    /**
     * Steps run in a fixed order: the five amount texts, then colours and discount visibility,
     * then the outer total, then the surcharge and tax rows, which sit in a try block because
     * their parsing can throw.
     */
    private fun createOrderInfoView(
        binding: IncludeOrderSummaryLayoutBinding,
        orderCommonInfo: OrderDetailCommonData
    ) {
        //setting price
        binding.orderSummaryContsrintLayout.newTvOrderItemTotalValue.text =
            String.format(
                binding.orderSummaryContsrintLayout.root.context.getString(
                    R.string.amount_value,
                    Utils.numberToCurrencyString(
                        orderCommonInfo.orderResponse?.lineItem?.totalBeforeDiscount?.toDoubleOrNull()
                            ?: 0.0
                    )
                )
            )
        // The coupon amount is written even when its row ends up hidden by the visibility checks
        // below.
        binding.orderSummaryContsrintLayout.newTvOrderCouponDiscountValue.text =
            String.format(
                binding.orderSummaryContsrintLayout.root.context.getString(
                    R.string.amount_value, Utils.numberToCurrencyString(
                        orderCommonInfo.orderResponse?.lineItem?.couponDiscount?.toDoubleOrNull()
                            ?: 0.0
                    )
                )
            )
        // Same pattern as the coupon value: a missing or non-numeric string is shown as 0.0.
        binding.orderSummaryContsrintLayout.newTvOrderGoAppMoneyValue.text =
            String.format(
                binding.orderSummaryContsrintLayout.root.context.getString(
                    R.string.amount_value, Utils.numberToCurrencyString(
                        orderCommonInfo.orderResponse?.lineItem?.goAppMoneyDiscount?.toDoubleOrNull()
                            ?: 0.0
                    )
                )
            )
        binding.orderSummaryContsrintLayout.newTvOrderTotalValue.text =
            String.format(
                binding.orderSummaryContsrintLayout.root.context.getString(
                    R.string.amount_value, Utils.numberToCurrencyString(
                        orderCommonInfo.orderResponse?.lineItem?.total?.toDoubleOrNull() ?: 0.0
                    )
                )
            )
        // Miles discount uses the same formatting; its label and value are shown or hidden
        // together further down.
        binding.orderSummaryContsrintLayout.newMilesDiscountValue.text =
            String.format(
                binding.orderSummaryContsrintLayout.root.context.getString(
                    R.string.amount_value,
                    Utils.numberToCurrencyString(
                        orderCommonInfo.orderResponse?.lineItem?.milesDiscount?.toDoubleOrNull() ?: 0.0
                    )
                )
            )


        //now setting colors and visibility
        binding.orderSummaryContsrintLayout.newTvOrderCouponDiscountValue.setTextColor(
            binding.orderSummaryContsrintLayout.root.context.getColor(
                R.color.green_00BC5A
            )
        )
        // Visibility depends only on whether the raw string is blank, not on its numeric value, so
        // "0" still shows the miles row with a zero amount.
        binding.orderSummaryContsrintLayout.newMilesDiscountText.makeVisibleIf(!orderCommonInfo.orderResponse?.lineItem?.milesDiscount.isNullOrBlank())
        binding.orderSummaryContsrintLayout.newMilesDiscountValue.makeVisibleIf(!orderCommonInfo.orderResponse?.lineItem?.milesDiscount.isNullOrBlank())

        binding.orderSummaryContsrintLayout.newTvOrderCouponDiscount.setTextColor(
            binding.orderSummaryContsrintLayout.root.context.getColor(
                R.color.green_00BC5A
            )
        )
        // Label and value share the same check, so the coupon row is either fully shown or fully
        // hidden.
        binding.orderSummaryContsrintLayout.newTvOrderCouponDiscount.makeVisibleIf(!orderCommonInfo.orderResponse?.lineItem?.couponDiscount.isNullOrBlank())
        binding.orderSummaryContsrintLayout.newTvOrderCouponDiscountValue.makeVisibleIf(!orderCommonInfo.orderResponse?.lineItem?.couponDiscount.isNullOrBlank())

        // A blank or null goAppMoneyDiscount hides both the label and the value.
        binding.orderSummaryContsrintLayout.newTvOrderGoAppMoney.makeVisibleIf(!orderCommonInfo.orderResponse?.lineItem?.goAppMoneyDiscount.isNullOrBlank())
        binding.orderSummaryContsrintLayout.newTvOrderGoAppMoneyValue.makeVisibleIf(!orderCommonInfo.orderResponse?.lineItem?.goAppMoneyDiscount.isNullOrBlank())

        // outer Order Amount Total will also be shown same as above
        binding.tvOuterOrderTotalValueeOSL.text = String.format(
            binding.orderSummaryContsrintLayout.root.context.getString(
                R.string.amount_value,
                Utils.numberToCurrencyString(
                    orderCommonInfo.orderResponse?.lineItem?.total?.toDoubleOrNull() ?: 0.0
                )
            )
        )

        // surcharge and tax rows
        try {
            // A null amount defaults to "0.0", which fails the greater-than-zero test, so the
            // surcharge rows stay hidden.
            val additionalAmount = orderCommonInfo.orderResponse?.additionalAmount ?: "0.0"
            val additionalAmountDisplayKey =
                orderCommonInfo.orderResponse?.additionalAmountDisplayKey ?: ""
            // Both rows are shown only when the display key is non-blank and the amount is above
            // zero. For example, "0.0" or "-5" leaves these rows hidden.
            binding.orderSummaryContsrintLayout.newTvOrderSurcharge.makeGone()
            binding.orderSummaryContsrintLayout.newTvOrderSurchargeValue.makeGone()
            if (additionalAmountDisplayKey.trim().isNotEmpty() && additionalAmount.trim()
                    .isNotEmpty() && additionalAmount.trim().toDouble() > 0
            ) {
                // The key is read again from the response instead of using the trimmed local, so
                // any surrounding spaces are shown as they are.
                binding.orderSummaryContsrintLayout.newTvOrderSurcharge.text =
                    orderCommonInfo.orderResponse?.additionalAmountDisplayKey ?: ""
                binding.orderSummaryContsrintLayout.newTvOrderSurchargeValue.text =
                    String.format(
                        binding.orderSummaryContsrintLayout.root.context.getString(
                            R.string.price_rupee_plus, Utils.numberToCurrencyString(
                                additionalAmount.toDoubleOrNull() ?: 0.0
                            )
                        )
                    )
                // At this point the label text equals the non-blank key, so this check always
                // shows it.
                binding.orderSummaryContsrintLayout.newTvOrderSurcharge.makeVisibleIf(
                    binding.orderSummaryContsrintLayout.newTvOrderSurcharge.text.trim().length > 0
                )
                binding.orderSummaryContsrintLayout.newTvOrderSurchargeValue.makeVisibleIf(
                    binding.orderSummaryContsrintLayout.newTvOrderSurchargeValue.text.trim().length > 0
                )
            }

            // The tax row uses the same rule as the surcharge row: a non-blank display key and an
            // amount above zero, so "5.5" fills the rows and "0" does not.
            val extraAmount = orderCommonInfo.orderResponse?.extraAmount ?: "0.0"
            if ((orderCommonInfo.orderResponse?.extraAmountDisplayKey ?: "").trim().isNotEmpty() && extraAmount.trim()
                    .isNotEmpty() && extraAmount.trim().toDouble() > 0
            ) {
                // The tax label takes the display key as it is, the same way the surcharge label
                // does.
                binding.orderSummaryContsrintLayout.newTvOrderTax.text =
                    orderCommonInfo.orderResponse?.extraAmountDisplayKey ?: ""
                binding.orderSummaryContsrintLayout.newTvOrderTaxValue.text =
                    String.format(
                        binding.orderSummaryContsrintLayout.root.context.getString(
                            R.string.price_rupee_plus, Utils.numberToCurrencyString(
                                extraAmount.toDoubleOrNull() ?: 0.0
                            )
                        )
                    )
                // The label and value are made visible only when their trimmed text is non-empty.
                binding.orderSummaryContsrintLayout.newTvOrderTax.makeVisibleIf(
                    binding.orderSummaryContsrintLayout.newTvOrderTax.text.trim().length > 0
                )
                binding.orderSummaryContsrintLayout.newTvOrderTaxValue.makeVisibleIf(
                    binding.orderSummaryContsrintLayout.newTvOrderTaxValue.text.trim().length > 0
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
