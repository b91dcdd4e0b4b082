/*
 * Fills the order-progress row: the buddy's name, leave notice and contact buttons, the progress
 * bar and text, and the estimate area's download state. bind sets every view from the order data
 * and the row's list item. Each click it wires goes to onClick, which passes it on to the
 * constructor's listener.
 */
package cyvirel.view.adapter.order.viewHolder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cyvirel.network.extension.makeGone
import cyvirel.network.extension.makeVisible
import cyvirel.network.extension.makeVisibleIf
import cyvirel.network.extension.setOnClickListenerIf
import cyvirel.retail.R
import cyvirel.retail.databinding.HolderOrderProgressWithBuddyBinding
import cyvirel.view.model.order.OrderContentModel
import cyvirel.view.model.order.OrderDetailCommonData

class ViewHolderProgressWithBuddy constructor(private val holderOrderProgressWithBuddyBinding: HolderOrderProgressWithBuddyBinding,
private var clickListener: View.OnClickListener?
) : View.OnClickListener, RecyclerView.ViewHolder(holderOrderProgressWithBuddyBinding.root) {

    fun bind(
        orderCommonInfo: OrderDetailCommonData,
        itemList: ArrayList<OrderContentModel>?
    ) {
        with(holderOrderProgressWithBuddyBinding.includeServiceBuddyRVPB) {
            customerBuddyNameNewODPF.text = "${orderCommonInfo.orderResponse?.cr_name ?: ""}"
            tvOnLeaveODPF.makeVisibleIf(orderCommonInfo.orderResponse?.isOnLeave == 1)
            tvOnLeaveODPF.text = orderCommonInfo.orderResponse?.leaveText
            // Contact buttons are hidden only when the buddy is on leave and an alternate name is
            // present; on leave with no alternate name, they stay visible.
            if ((orderCommonInfo.orderResponse?.isOnLeave == 1 && !orderCommonInfo.orderResponse?.altCrData?.name.isNullOrBlank())){
                rlWhatsAppODPF.makeGone()
                rlCRNameCAllView.makeGone()
            } else {
                rlWhatsAppODPF.makeVisible()
                rlCRNameCAllView.makeVisible()
            }
            // Listeners are set on every bind, even when the views are hidden.
            rlCRNameCAllView.setOnClickListener(this@ViewHolderProgressWithBuddy)
            rlWhatsAppODPF.setOnClickListener(this@ViewHolderProgressWithBuddy)
        }

        // The value is cut to an Int by toInt for both the text and the bar; with no percentage,
        // both show 20.
        orderCommonInfo.orderResponse?.percentageprogress?.apply {
            holderOrderProgressWithBuddyBinding.staticProgressMeter.text =
                holderOrderProgressWithBuddyBinding.root.context.getString(R.string.static_progress_meter, this.toInt().toString())
            holderOrderProgressWithBuddyBinding.progressHorizontal.progress = this.toInt()
        } ?: kotlin.run {
            holderOrderProgressWithBuddyBinding.staticProgressMeter.text =
                holderOrderProgressWithBuddyBinding.root.context.getString(R.string.static_progress_meter, "20")
            holderOrderProgressWithBuddyBinding.progressHorizontal.progress = 20
        }

        // Reads this row's item by layoutPosition; a null list or flag counts as not downloading.
        val isDownloading = itemList?.get(layoutPosition)?.isDownloading.run {
            this ?: false
        }
        if (isDownloading) {
            holderOrderProgressWithBuddyBinding.progressDownloadODPWB.makeVisible()
            // While downloading, the estimate area has no click listener until the next bind;
            // otherwise setOnClickListenerIf gets this holder with enableDownloads as its
            // condition.
            holderOrderProgressWithBuddyBinding.clEstimatePWBH.setOnClickListener(null)
        } else {
            holderOrderProgressWithBuddyBinding.progressDownloadODPWB.makeGone()
            holderOrderProgressWithBuddyBinding.clEstimatePWBH.setOnClickListenerIf(this, orderCommonInfo.enableDownloads)
        }
    }

    /**
     * Null views are dropped rather than forwarded.
     */
    override fun onClick(view: View?) {
        view?.let {
            clickListener?.onClick(it)
        }
    }
}
