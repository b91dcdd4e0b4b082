/*
 * Fills one RecyclerView row with the order's service buddy details, an optional "what happens
 * next" list and a job-card download control. The init block sets up the nested vertical list
 * once. bind then reads order-wide values from OrderDetailCommonData and per-row flags from the
 * OrderContentModel at layoutPosition. Call, WhatsApp and download taps reach this holder's
 * onClick, which hands the view to the owner's listener.
 */
package cyvirel.view.adapter.order.viewHolder

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cyvirel.network.extension.makeGone
import cyvirel.network.extension.makeVisible
import cyvirel.network.extension.makeVisibleIf
import cyvirel.network.extension.setOnClickListenerIf
import cyvirel.retail.databinding.HolderOrderJobcardBuddyBinding
import cyvirel.view.adapter.order.WhatHappenAdapter
import cyvirel.view.model.order.OrderContentModel
import cyvirel.view.model.order.OrderDetailCommonData

class ViewHolderJobCardWithBuddy(
    private val holderOrderJobcardBuddyBinding: HolderOrderJobcardBuddyBinding,
    private var clickListener: View.OnClickListener?
) : RecyclerView.ViewHolder(holderOrderJobcardBuddyBinding.root), View.OnClickListener {

    private val whatHappenAdapter = WhatHappenAdapter()

    init {
        with(holderOrderJobcardBuddyBinding.incWhatHappen.rycWhatNext) {
            layoutManager = LinearLayoutManager(context)
            isNestedScrollingEnabled = false
            // Keeps up to 100 offscreen item views cached instead of rebinding them.
            setItemViewCacheSize(100)
            adapter = whatHappenAdapter
        }
    }

    fun bind(orderCommonInfo: OrderDetailCommonData, itemList: ArrayList<OrderContentModel>?) {
        // A null list falls back to a freshly constructed model, and the flag checks below read
        // that model's values.
        val model = itemList?.get(layoutPosition) ?: OrderContentModel()

        with(holderOrderJobcardBuddyBinding) {
            /* For header two title */
            serviceBuddyStaticTextTwo.text = orderCommonInfo.headingTwo

            /* For service buddy data */
            includeServiceBuddyCCL.customerBuddyNameNewODPF.text =
                orderCommonInfo.orderResponse?.cr_name ?: ""

            /* show onleave */
            includeServiceBuddyCCL.tvOnLeaveODPF.makeVisibleIf(orderCommonInfo.orderResponse?.isOnLeave == 1)
            includeServiceBuddyCCL.tvOnLeaveODPF.text = orderCommonInfo.orderResponse?.leaveText

            /* manage call and whatsapp button visibility */
            if (orderCommonInfo.orderResponse?.isOnLeave == 1 && orderCommonInfo.orderResponse?.altCrData?.name?.isNotBlank() == true) {
                includeServiceBuddyCCL.rlWhatsAppODPF.makeGone()
                includeServiceBuddyCCL.rlCRNameCAllView.makeGone()
            } else {
                includeServiceBuddyCCL.rlWhatsAppODPF.makeVisible()
                includeServiceBuddyCCL.rlCRNameCAllView.makeVisible()
            }
            includeServiceBuddyCCL.rlCRNameCAllView.setOnClickListener(this@ViewHolderJobCardWithBuddy)
            includeServiceBuddyCCL.rlWhatsAppODPF.setOnClickListener(this@ViewHolderJobCardWithBuddy)

            // headingTwo was written above, but this heading view is hidden on every bind.
            serviceBuddyStaticTextTwo.makeGone()
            includeServiceBuddyCCL.root.makeVisible()
            cvReviewJobCardODPF.makeVisible()

            // The list appears only when the row's flag is exactly true, with null counting as
            // false, and the common list has at least one entry. The data goes to the adapter on
            // each bind that passes this check.
            if (model.toShowWhatHappens == true && (orderCommonInfo.whatHappensList?.size ?: 0) > 0) {
                incWhatHappen.root.makeVisible()
                whatHappenAdapter.addData(orderCommonInfo.whatHappensList ?: arrayListOf())
            } else incWhatHappen.root.makeGone()

            /* settings for jobcard download layout on the basis of isDownloading */
            val isDownloading = model.isDownloading ?: false
            // While downloading, the progress shows and the click listener is cleared. Otherwise,
            // whether the listener is attached depends on enableDownloads.
            if (isDownloading) {
                progressDownloadODJC.makeVisible()
                rvDownloadJobCardODPF.setOnClickListener(null)
            } else {
                progressDownloadODJC.makeGone()
                rvDownloadJobCardODPF.setOnClickListenerIf(this@ViewHolderJobCardWithBuddy, orderCommonInfo.enableDownloads)
            }
        }
    }

    override fun onClick(view: View?) {
        view?.let { clickListener?.onClick(view) }
    }

}
