/*
 * Shows AMC orders as expandable cards, each with its details, an optional completion date and an
 * optional invoice button. Orders arrive through ListAdapter, are diffed by orderId and bound in
 * AMCAdapterViewHolder.bind, which fills the text and then calls setOpenState to apply the
 * expanded or collapsed layout. Tapping the header flips isOpened on the order object itself and
 * reapplies that state. Both header and invoice taps store the order under R.id.tag_order and
 * forward the view to the adapter's listener.
 */
package cyvirel.view.adapter.amc

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import cyvirel.network.extension.makeGone
import cyvirel.network.extension.makeVisibleIf
import cyvirel.network.extension.setRelativeSizeText
import cyvirel.retail.R
import cyvirel.retail.databinding.ItemMilesServiceLayoutBinding
import cyvirel.view.model.amc.AMCOrder

/**
 * listener receives header and invoice taps; statusMap turns numeric status ids into status names,
 * and only the name "complete" is checked here.
 */
class AMCOrderAdapter(
    val listener: View.OnClickListener?,
    val statusMap: HashMap<Int, String>?,
) : ListAdapter<AMCOrder, AMCOrderAdapter.AMCAdapterViewHolder>(AMCOrderAdapterDiffUtil()) {

    override fun onBindViewHolder(holder: AMCAdapterViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AMCAdapterViewHolder {
        val view = ItemMilesServiceLayoutBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return AMCAdapterViewHolder(view)
    }

    inner class AMCAdapterViewHolder(private val itemsMilesServiceLayoutBinding: ItemMilesServiceLayoutBinding) :
        RecyclerView.ViewHolder(itemsMilesServiceLayoutBinding.root), View.OnClickListener {
        fun bind(position: Int) {
            // If no item is found, the row keeps whatever an earlier bind put on it.
            val list = getItem(position) ?: return
            itemsMilesServiceLayoutBinding.apply {
                // The "{}" in title is replaced by finalAmcSavings, so "Save {}" with "500" gives
                // "Save 500"; a null savings value replaces it with an empty string.
                tvSaveWithMembershipIMSL.setRelativeSizeText(
                    list.title?.replace("{}", list.finalAmcSavings ?: ""),
                    list.finalAmcSavings,
                    1.2F
                )
                tvOnServicesIMSL.text = list.subTitle
                tvServiceBuddyNameIMSL.text = list.crName
                tvServiceBuddyIMSL.text = list.crTitle
                tvCompletedOnIMSL.text = list.completedOnTitle
                // statusId "3" with statusMap {3: "complete"} and a non-null completedOn shows the
                // date; a null or non-numeric statusId is looked up as -1.
                tvDateCompletedIMSL.makeVisibleIf(
                    statusMap?.get(list.statusId?.toIntOrNull() ?: -1) == "complete"
                            && list.completedOn != null
                )
                tvDateCompletedIMSL.text = list.completedOn
                tvOrderTitleIMSL.text = list.orderTitle
                tvOrderIdIMSL.text = list.orderId
                tvSavedIMSL.text = list.savings
                tvSavingsIMSL.text = list.savingsTitle
                // Collapsed defaults are set first and then overridden by setOpenState, so a
                // recycled view never keeps the open state of the row it showed before.
                groupIMSL.makeGone()
                ivupArrowIMSL.rotation = 180f
                setOpenState(itemsMilesServiceLayoutBinding, list)
                // Flipping isOpened on the stored order keeps the state when the row is bound
                // again; the tag is set before onClick so the listener can read the order from the
                // view.
                viewHeaderIMSL.setOnClickListener {
                    list.isOpened = !list.isOpened
                    it.setTag(R.id.tag_order, list)
                    setOpenState(itemsMilesServiceLayoutBinding, list)
                    onClick(it)
                }
                // The invoice button passes its order to the listener the same way, through this
                // holder's onClick.
                clBtnInvoiceIMSL.apply {
                    setTag(R.id.tag_order, list)
                    setOnClickListener(this@AMCAdapterViewHolder)
                }
            }
        }

        /**
         * The service buddy group needs a non-blank crName and an open card, and the invoice
         * button needs showDownloadButton true and an open card. The arrow is at 0 degrees when
         * open and 180 when closed.
         */
        private fun setOpenState(
            binding: ItemMilesServiceLayoutBinding,
            amcOrder: AMCOrder
        ) {
            binding.groupServiceBuddyIMSL.makeVisibleIf(amcOrder.crName?.isNotBlank() == true && amcOrder.isOpened)
            binding.groupIMSL.makeVisibleIf(amcOrder.isOpened)
            binding.clBtnInvoiceIMSL.makeVisibleIf(amcOrder.showDownloadButton == true && amcOrder.isOpened)
            val rotation = if (amcOrder.isOpened) {
                0f
            } else {
                180f
            }
            binding.ivupArrowIMSL.rotation = rotation
        }

        /**
         * With a null listener, taps do nothing beyond the header's own toggle.
         */
        override fun onClick(v: View?) {
            v?.let {
                listener?.onClick(it)
            }
        }
    }


    /**
     * Rows are matched by orderId and rebound when any compared field differs under ==.
     */
    class AMCOrderAdapterDiffUtil : DiffUtil.ItemCallback<AMCOrder>() {
        override fun areItemsTheSame(oldItem: AMCOrder, newItem: AMCOrder) = oldItem.orderId == newItem.orderId
        override fun areContentsTheSame(oldItem: AMCOrder, newItem: AMCOrder) = oldItem == newItem
    }
}
