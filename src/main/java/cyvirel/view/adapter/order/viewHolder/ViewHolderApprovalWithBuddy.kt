/*
 * Binds the service-buddy section with the estimate-approval controls. It shows the buddy name and
 * on-leave text, and decides whether the contact rows and the approve control appear from the
 * leave flag, the alternate buddy name and the order status. Every clickable view is routed to
 * this holder, which forwards the tapped view to the constructor listener.
 */
package cyvirel.view.adapter.order.viewHolder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cyvirel.network.extension.makeGone
import cyvirel.network.extension.makeInvisible
import cyvirel.network.extension.makeVisible
import cyvirel.network.extension.makeVisibleIf
import cyvirel.retail.databinding.HolderOrderApprovalWithBuddyBinding
import cyvirel.view.model.order.OrderContentModel
import cyvirel.view.model.order.OrderDetailCommonData

class ViewHolderApprovalWithBuddy constructor (private val holderOrderApprovalWithBuddyBinding: HolderOrderApprovalWithBuddyBinding,
                                        private var clickListener: View.OnClickListener?): RecyclerView.ViewHolder(holderOrderApprovalWithBuddyBinding.root), View.OnClickListener {

    fun bind(orderCommonInfo: OrderDetailCommonData, itemList: ArrayList<OrderContentModel>?){
        holderOrderApprovalWithBuddyBinding.includeServiceBuddyAWP.run {
            customerBuddyNameNewODPF.text = orderCommonInfo.orderResponse?.cr_name.orEmpty()
            // The on-leave text shows only when isOnLeave is exactly 1. A null response fails this
            // check.
            tvOnLeaveODPF.makeVisibleIf(orderCommonInfo.orderResponse?.isOnLeave == 1)
            tvOnLeaveODPF.text = orderCommonInfo.orderResponse?.leaveText
            // Inside this block, isNotBlank() tests the alternate buddy's name. The WhatsApp and
            // call rows are hidden only when the buddy is on leave and that name is non-blank.
            // With isOnLeave 1 and a blank name they stay visible. Both branches set visibility,
            // so a recycled holder never keeps the old state.
            with(orderCommonInfo.orderResponse?.altCrData?.name.orEmpty()) {
                if (orderCommonInfo.orderResponse?.isOnLeave == 1 && isNotBlank()) {
                    rlWhatsAppODPF.makeGone()
                    rlCRNameCAllView.makeGone()
                } else {
                    rlWhatsAppODPF.makeVisible()
                    rlCRNameCAllView.makeVisible()
                }

            }
            // Status 1075 hides the approve estimate button
            if (orderCommonInfo.orderResponse?.status_id == 1075) {
                holderOrderApprovalWithBuddyBinding.approveEstimateProgress.makeInvisible()
            } else {
                // A null response or any status other than 1075 takes this branch.
                holderOrderApprovalWithBuddyBinding.approveEstimateProgress.makeVisible()
            }
            // All four views share this holder as their listener, so the receiver must tell them
            // apart by the view it gets.
            rlCRNameCAllView.setOnClickListener(this@ViewHolderApprovalWithBuddy)
            rlWhatsAppODPF.setOnClickListener(this@ViewHolderApprovalWithBuddy)
        }
        holderOrderApprovalWithBuddyBinding.apply {
            estimateApproveProgress.setOnClickListener(this@ViewHolderApprovalWithBuddy)
            approveEstimateProgress.setOnClickListener(this@ViewHolderApprovalWithBuddy)
        }
    }

    override fun onClick(v: View?) {
        v?.let {
            clickListener?.onClick(it)
        }
    }

}
