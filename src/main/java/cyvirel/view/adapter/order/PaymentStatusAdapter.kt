/*
 * Shows a vertical timeline of payment status steps, each with an icon, a title, a description and
 * a coloured connector line below it. ListAdapter diffs each submitted list using
 * PaymentStatusDiffUtil. It treats items with equal text as the same step and compares them with
 * equals to decide whether a row must rebind. Binding reads the item by position from currentList
 * and hides the connector on the last row so the timeline ends there. Clicks received by a holder
 * are passed to the adapter-level listener.
 */
package cyvirel.view.adapter.order

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import cyvirel.network.extension.getDimensionSize
import cyvirel.network.extension.makeGone
import cyvirel.network.extension.makeVisible
import cyvirel.network.extension.safeParseColor
import cyvirel.network.extension.setMarginToView
import cyvirel.retail.R
import cyvirel.retail.databinding.ItemPaymentStatusBinding
import cyvirel.retail.utils.ImageLoader
import cyvirel.view.model.order.PaymentStatusModel

/**
 * Adapter for Payment Status List.
 *
 * It uses [ListAdapter].
 */
class PaymentStatusAdapter protected constructor() :
    ListAdapter<PaymentStatusModel, PaymentStatusAdapter.PaymentStatusViewHolder>(
        PaymentStatusDiffUtil(),
    ) {

    /**
     * Only this class can assign it, and holders forward clicks to whatever it holds at click
     * time.
     */
    var listener: View.OnClickListener? = null
        private set

    /**
     * Mechanism needed to sub-class [ListAdapter].
     * to get the difference of old model and new model changes.
     */
    class PaymentStatusDiffUtil : DiffUtil.ItemCallback<PaymentStatusModel>() {
        override fun areItemsTheSame(
            oldItem: PaymentStatusModel,
            newItem: PaymentStatusModel,
        ): Boolean {
            // Two items with the same text count as one step even if other fields differ; those
            // differences are then caught by areContentsTheSame.
            return oldItem.text == newItem.text
        }

        override fun areContentsTheSame(
            oldItem: PaymentStatusModel,
            newItem: PaymentStatusModel,
        ): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * @property itemPaymentStatusBinding : binding for [ItemPaymentStatusBinding]
     */
    inner class PaymentStatusViewHolder(
        private val itemPaymentStatusBinding: ItemPaymentStatusBinding,
    ) : RecyclerView.ViewHolder(itemPaymentStatusBinding.root), View.OnClickListener {
        override fun onClick(v: View?) {
            // A null view is ignored rather than passed on.
            v?.let { listener?.onClick(v) }
        }

        /**
         * bind the payment status. it retrieve data from [PaymentStatusModel].
         *
         * the bottom line is hidden for the last item.
         *
         * @param position: item position
         */
        fun bind(position: Int) {
            val item = getItem(position)
            // The same placeholder drawable is passed for all three image slots, so every fallback
            // case shows the same icon.
            item?.let { paymentStatusModel ->
                ImageLoader.loadImage(
                    itemPaymentStatusBinding.ivIconRupeeIPS,
                    paymentStatusModel.icon,
                    R.drawable.ic_payment_status_placeholder,
                    R.drawable.ic_payment_status_placeholder,
                    R.drawable.ic_payment_status_placeholder,
                )
                itemPaymentStatusBinding.tvFastTagStatusIPS.text = paymentStatusModel.text
                itemPaymentStatusBinding.tvFastTagDescriptionIPS.text = paymentStatusModel.subText
                // A colour string that safeParseColor cannot parse leaves the connector's existing
                // background unchanged.
                paymentStatusModel.lineColor.safeParseColor()?.let { color ->
                    itemPaymentStatusBinding.viewBottomIPS.setBackgroundColor(
                        color,
                    )
                }
                // With three items, position 2 gives 3 == 3, so that row loses its connector and
                // bottom margin, while rows 0 and 1 get the line and the large margin.
                if (currentList.size == position + 1) {
                    itemPaymentStatusBinding.viewBottomIPS.makeGone()
                    itemPaymentStatusBinding.tvFastTagDescriptionIPS.setMarginToView(bottom = 0)
                } else {
                    itemPaymentStatusBinding.viewBottomIPS.makeVisible()
                    itemPaymentStatusBinding.tvFastTagDescriptionIPS.setMarginToView(
                        bottom = itemPaymentStatusBinding.root.context.getDimensionSize(
                            R.dimen.large,
                        ),
                    )
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): PaymentStatusViewHolder {
        val binding = ItemPaymentStatusBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
        return PaymentStatusViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PaymentStatusViewHolder, position: Int) {
        holder.bind(position)
    }
}
