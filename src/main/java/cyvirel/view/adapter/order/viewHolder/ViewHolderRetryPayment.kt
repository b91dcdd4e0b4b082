/*
 * Serves the retry-payment view of an order list. bind makes this holder the click handler of the
 * re-payment text, and onClick passes any non-null clicked view on to the stored click listener.
 */
package cyvirel.view.adapter.order.viewHolder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import cyvirel.retail.databinding.IncludePaymentFailedViewNewBinding

class ViewHolderRetryPayment protected constructor() : RecyclerView.ViewHolder(null as View? ?: throw IllegalArgumentException("itemView may not be null")),
    View.OnClickListener {

    private lateinit var holderOrderBuddySummaryLayoutBinding: IncludePaymentFailedViewNewBinding


    private var clickListener: View.OnClickListener? = null

    fun bind() {
        holderOrderBuddySummaryLayoutBinding.tvRePaymentNOV.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        v?.let { clickListener?.onClick(it) }
    }
}
