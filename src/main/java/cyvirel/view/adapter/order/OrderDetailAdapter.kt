/*
 * Shows an order's detail screen as a RecyclerView list whose rows are chosen by each
 * OrderContentModel's itemViewType. Most holders are bound from one shared OrderDetailCommonData
 * snapshot, not from their own list entry. updateData swaps in a new list and rebuilds that
 * snapshot, keeping the two download flags from the previous snapshot. It then either sends a
 * CarProblemPayload to the car-problems row or refreshes every row. The payload overload of
 * onBindViewHolder takes that targeted path: it updates one inner problem row and the submit
 * button without a full rebind.
 */
package cyvirel.view.adapter.order

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import androidx.recyclerview.widget.RecyclerView
import cyvirel.network.extension.safeGetOrNull
import cyvirel.network.extension.setActiveState
import cyvirel.retail.databinding.CarSafetyCheckBinding
import cyvirel.retail.databinding.HolderMilesBannerBinding
import cyvirel.retail.databinding.HolderOrderApprovalWithBuddyBinding
import cyvirel.retail.databinding.HolderOrderBannerBinding
import cyvirel.retail.databinding.HolderOrderBuddySummaryLayoutBinding
import cyvirel.retail.databinding.HolderOrderEscalationBinding
import cyvirel.retail.databinding.HolderOrderFaqsBinding
import cyvirel.retail.databinding.HolderOrderGstBinding
import cyvirel.retail.databinding.HolderOrderImagesBinding
import cyvirel.retail.databinding.HolderOrderJobcardBuddyBinding
import cyvirel.retail.databinding.HolderOrderProgressWithBuddyBinding
import cyvirel.retail.databinding.HolderOrderRateServiceBuddyBinding
import cyvirel.retail.databinding.HolderOrderRateUsBinding
import cyvirel.retail.databinding.HolderOrderShareDocBinding
import cyvirel.retail.databinding.IncludeOrderCarProblemsBinding
import cyvirel.retail.databinding.IncludeOrderSummaryLayoutBinding
import cyvirel.retail.databinding.IncludeVideoViewBinding
import cyvirel.retail.databinding.ItemWhatsappUpdateBinding
import cyvirel.view.adapter.order.viewHolder.CarProblemPayload
import cyvirel.view.adapter.order.viewHolder.OrderCarProblemsViewHolder
import cyvirel.view.adapter.order.viewHolder.ViewHolderApprovalWithBuddy
import cyvirel.view.adapter.order.viewHolder.ViewHolderBanner
import cyvirel.view.adapter.order.viewHolder.ViewHolderBuddyAndSummary
import cyvirel.view.adapter.order.viewHolder.ViewHolderCarSafety
import cyvirel.view.adapter.order.viewHolder.ViewHolderEscalation
import cyvirel.view.adapter.order.viewHolder.ViewHolderFAQ
import cyvirel.view.adapter.order.viewHolder.ViewHolderGST
import cyvirel.view.adapter.order.viewHolder.ViewHolderImages
import cyvirel.view.adapter.order.viewHolder.ViewHolderJobCardWithBuddy
import cyvirel.view.adapter.order.viewHolder.ViewHolderMilesBanner
import cyvirel.view.adapter.order.viewHolder.ViewHolderOrderDetail
import cyvirel.view.adapter.order.viewHolder.ViewHolderProgressWithBuddy
import cyvirel.view.adapter.order.viewHolder.ViewHolderRateServiceBuddy
import cyvirel.view.adapter.order.viewHolder.ViewHolderRateUs
import cyvirel.view.adapter.order.viewHolder.ViewHolderRetryPayment
import cyvirel.view.adapter.order.viewHolder.ViewHolderShareDoc
import cyvirel.view.adapter.order.viewHolder.ViewHolderWhatsAppUpdate
import cyvirel.view.adapter.servicelist.VideoViewInServiceViewHolder
import cyvirel.view.model.FaqInfoModel
import cyvirel.view.model.order.CarSafetyChecks
import cyvirel.view.model.order.NewOrderHistoryModel
import cyvirel.view.model.order.OrderContentModel
import cyvirel.view.model.order.OrderDetailCommonData
import cyvirel.view.model.order.WhatsNext
import cyvirel.view.model.servicelist.VideoDataListModel

/**
 * clickListener goes to most holders, while ratingListener goes only to the rate-us and buyback
 * holders. A null itemList gives an empty list, because getItemCount then returns 0.
 */
@SuppressLint
class OrderDetailAdapter(
    private var clickListener: View.OnClickListener?,
    private var ratingListener: RatingBar.OnRatingBarChangeListener,
    private var itemList: ArrayList<OrderContentModel>?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Stays null until the first updateData. Until then, binds pass a fresh default
     * OrderDetailCommonData instead, and the video holder receives null.
     */
    private var orderCommonInfo: OrderDetailCommonData? = null
    /**
     * When true, the car-problems submit button stays active even if no problem is selected. It is
     * only set by updateData, so it stays false before the first call.
     */
    private var submitVisible: Boolean? = false

    /**
     * Row type codes returned by getItemViewType and matched in onCreateViewHolder. A code not
     * listed here is shown as a banner, the same as ITEM_BANNER.
     */
    companion object {

        const val ITEM_BUDDY_AND_SUMMARY = 101
        const val ITEM_FAQ = 102
        const val ITEM_ORDER_GST = 103
        const val ITEM_BANNER = 105
        const val ITEM_RATE_US = 106
        const val ITEM_ESCALATION = 107
        const val ITEM_SHARE_DOC = 108
        const val ITEM_JOBCARD_WITH_BUDDY = 109
        const val ITEM_PROGRESS_WITH_BUDDY = 111
        const val ITEM_APPROVAL_WITH_BUDDY = 112
        const val ITEM_ORDER_IMAGES = 113
        const val ITEM_WHATSAPP_UPDATE = 115
        const val ITEM_MILES_BANNER = 116
        const val ITEM_CAR_PROBLEMS = 117
        const val ITEM_SUMMARY = 118
        const val ITEM_VIDEO = 119
        const val ITEM_CAR_SAFETY = 120
        const val ITEM_BUYBACK = 121
    }

    /**
     * Takes the partial path only when the holder is the car-problems holder and the payload list
     * is non-empty. Only the first payload is examined, so if RecyclerView merges several payloads
     * into this list, the later ones are ignored.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: List<Any?>) {
        if (holder is OrderCarProblemsViewHolder && payloads.isNotEmpty()) {
            // Partial update of a single car problem; any other payload falls back to the default bind
            payloads.safeGetOrNull(0)?.let {
                if (it is CarProblemPayload) {
                    val binding = holder.holderOrderCarProblemsBinding
                    // Sends the update to the nested adapter as a payload for the single changed
                    // index, so only that inner row rebinds. If the nested adapter is not set yet,
                    // the safe call skips this.
                    binding.rvCarProblemsIOCP.adapter?.notifyItemChanged(it.index, it.carProblems)

                    // Counts the problems whose isSelected is "1", treating null as "0". For
                    // example, values "1", null and "0" give a count of 1. The data is read from
                    // orderCommonInfo, which updateData replaces before posting the payload, so
                    // the count reflects the new selection.
                    val selectedProblemSize =
                        orderCommonInfo?.orderResponse?.carProblemsModel?.carProblems?.count { carProblem -> (carProblem?.isSelected ?: "0") == "1" } ?: 0
                    // Both branches are set explicitly so the button can go back to inactive when
                    // the last selection is cleared. For example, a count of 0 with submitVisible
                    // false gives false.
                    if (selectedProblemSize > 0 || submitVisible == true) {
                        binding.tvSubmitIOCP.setActiveState(true)
                    } else {
                        binding.tvSubmitIOCP.setActiveState(false)
                    }
                } else {
                    // Any other payload type falls through to the default handling, which ends in
                    // the full two-argument bind for this position.
                    super.onBindViewHolder(holder, position, payloads)
                }
            } ?: super.onBindViewHolder(holder, position, payloads)
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    /**
     * Picks the binding by holder class, not by position. Many holders get the whole itemList
     * rather than the item at position, so they must find their own data inside it. The position
     * argument is not used here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ViewHolderOrderDetail -> {
                holder.bind(orderCommonInfo ?: OrderDetailCommonData())
            }
            is OrderCarProblemsViewHolder -> {
                holder.bind(orderCommonInfo ?: OrderDetailCommonData())
            }
            is ViewHolderBuddyAndSummary -> {
                holder.bind(orderCommonInfo ?: OrderDetailCommonData(), itemList)
            }
            is ViewHolderRetryPayment -> {
                holder.bind()
            }
            is ViewHolderFAQ -> {
                holder.bind(orderCommonInfo ?: OrderDetailCommonData(), itemList)
            }
            is ViewHolderMilesBanner -> {
                holder.bind(itemList)
            }
            is ViewHolderRateUs -> {
                holder.bind(orderCommonInfo ?: OrderDetailCommonData())
            }
            is ViewHolderRateServiceBuddy -> {
                holder.bind(orderCommonInfo ?: OrderDetailCommonData())
            }
            is ViewHolderWhatsAppUpdate -> {
                holder.bind(orderCommonInfo ?: OrderDetailCommonData())
            }
            is ViewHolderBanner -> {
                holder.bind(itemList)
            }
            is ViewHolderGST -> {
                holder.bind(orderCommonInfo ?: OrderDetailCommonData())
            }
            is ViewHolderEscalation -> {
                holder.bind(orderCommonInfo ?: OrderDetailCommonData())
            }
            is ViewHolderShareDoc -> {
                holder.bind(orderCommonInfo ?: OrderDetailCommonData())
            }
            is ViewHolderJobCardWithBuddy -> {
                holder.bind(orderCommonInfo ?: OrderDetailCommonData(), itemList)
            }
            is ViewHolderProgressWithBuddy -> {
                holder.bind(orderCommonInfo ?: OrderDetailCommonData(), itemList)
            }
            is ViewHolderApprovalWithBuddy -> {
                holder.bind(orderCommonInfo ?: OrderDetailCommonData(), itemList)
            }
            is ViewHolderImages -> {
                holder.bind(orderCommonInfo ?: OrderDetailCommonData(), itemList)
            }
            is VideoViewInServiceViewHolder -> {
                // Unlike the others, this holder receives the nullable video model directly, with
                // no default substitute. It therefore gets null before updateData or when no video
                // data was supplied.
                holder.bind(orderCommonInfo?.videoDataListModel)
            }
            is ViewHolderCarSafety -> {
                holder.bind(orderCommonInfo ?: OrderDetailCommonData())
            }
        }
    }

    /**
     * A null list gives 0 rows, so getItemViewType and the binds are never called in that case.
     */
    override fun getItemCount(): Int {
        return itemList?.size ?: 0
    }

    /**
     * get is only reached for positions below getItemCount, so a null list never gets here. A null
     * model or a null itemViewType is shown as a banner.
     */
    override fun getItemViewType(position: Int): Int {
        val model = itemList?.get(position)
        return model?.itemViewType ?: ITEM_BANNER
    }

    /**
     * Each type inflates its own binding with attachToRoot false, because RecyclerView attaches
     * the holder's view itself. The type code must have a matching holder class in
     * onBindViewHolder, or the row is never filled.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return when (viewType) {
            ITEM_BUDDY_AND_SUMMARY -> {
                val binding = HolderOrderBuddySummaryLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ViewHolderBuddyAndSummary(binding, clickListener)
            }

            ITEM_FAQ -> {
                val binding = HolderOrderFaqsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ViewHolderFAQ(binding, clickListener)
            }

            ITEM_ORDER_GST -> {
                val binding = HolderOrderGstBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ViewHolderGST(binding, clickListener)
            }
            ITEM_BANNER -> {
                val binding = HolderOrderBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ViewHolderBanner(binding, clickListener)
            }
            ITEM_RATE_US -> {
                val binding = HolderOrderRateUsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ViewHolderRateUs(binding, ratingListener)
            }
            ITEM_ESCALATION -> {
                val binding = HolderOrderEscalationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ViewHolderEscalation(binding, clickListener)
            }
            ITEM_SHARE_DOC -> {
                val binding = HolderOrderShareDocBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ViewHolderShareDoc(binding, clickListener)
            }
            ITEM_JOBCARD_WITH_BUDDY -> {
                val binding = HolderOrderJobcardBuddyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ViewHolderJobCardWithBuddy(binding, clickListener)
            }
            ITEM_PROGRESS_WITH_BUDDY -> {
                val binding = HolderOrderProgressWithBuddyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ViewHolderProgressWithBuddy(binding, clickListener)
            }
            ITEM_APPROVAL_WITH_BUDDY -> {
                val binding = HolderOrderApprovalWithBuddyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ViewHolderApprovalWithBuddy(binding, clickListener)
            }
            ITEM_ORDER_IMAGES -> {
                val binding = HolderOrderImagesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ViewHolderImages(binding, clickListener)
            }
            ITEM_WHATSAPP_UPDATE -> {
                val binding = ItemWhatsappUpdateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ViewHolderWhatsAppUpdate(binding, clickListener)
            }
            ITEM_MILES_BANNER -> {
                val binding = HolderMilesBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ViewHolderMilesBanner(binding, clickListener)
            }
            ITEM_CAR_PROBLEMS -> {
                val binding = IncludeOrderCarProblemsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                OrderCarProblemsViewHolder(binding, clickListener)
            }
            ITEM_SUMMARY -> {
                val binding = IncludeOrderSummaryLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ViewHolderOrderDetail(binding, clickListener)
            }
            ITEM_VIDEO -> {
                val binding = IncludeVideoViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                VideoViewInServiceViewHolder(binding, clickListener)
            }
            ITEM_CAR_SAFETY -> {
                val binding = CarSafetyCheckBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ViewHolderCarSafety(binding, clickListener)
            }
            // Buyback rows reuse the rate-service layout and receive ratingListener instead of
            // clickListener.
            ITEM_BUYBACK -> {
                val binding = HolderOrderRateServiceBuddyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ViewHolderRateServiceBuddy(binding, ratingListener)
            }
            else -> {
                val binding = HolderOrderBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ViewHolderBanner(binding, clickListener)
            }
        }
    }

    /**
     * Replaces the list and the shared snapshot in one call, then refreshes either one row or all
     * of them. Every value stored in the snapshot must be passed on each call, because the
     * snapshot is rebuilt from these parameters, apart from the two download flags.
     */
    fun updateData(
        itemList: ArrayList<OrderContentModel>?,
        orderHistoryModel: NewOrderHistoryModel?,
        orderStatusCode: Int?,
        faqInfoModel: FaqInfoModel?,
        transactionId: String?,
        headingOne: String?,
        headingTwo: String?,
        whatHappensList: ArrayList<WhatsNext>?,
        imageList: ArrayList<String>?,
        whatsAppStatus: String,
        carProblemPayload: CarProblemPayload?,
        isAvailableIndia: Boolean?,
        videoDataList: VideoDataListModel?,
        carSafetyChecks: CarSafetyChecks?,
        submitVisible: Boolean?,
    ) {
        // Stores the caller's list reference, so later changes the caller makes to that same list
        // appear at the next bind.
        this.itemList = itemList
        this.submitVisible = submitVisible
        // The download flags are not parameters of this method, so they are copied from the
        // previous snapshot. On the first call, when there is no snapshot yet, they default to
        // true.
        val enableDownloads = orderCommonInfo?.enableDownloads ?: true
        val enableInventoryDownloads = orderCommonInfo?.enableInventoryDownloads ?: true

        // Arguments are passed by position, so their order must match OrderDetailCommonData's
        // parameter order. submitVisible and carProblemPayload are not kept in the snapshot.
        orderCommonInfo = OrderDetailCommonData(
            orderHistoryModel,
            orderStatusCode,
            faqInfoModel,
            transactionId,
            headingOne,
            headingTwo,
            whatHappensList,
            enableDownloads,
            enableInventoryDownloads,
            imageList,
            whatsAppStatus,
            isAvailableIndia,
            videoDataList,
            carSafetyChecks
        )
        // With a payload, only the first car-problems row is refreshed. For example, if that row
        // is at index 3, notifyItemChanged(3, payload) sends the payload to the partial bind
        // above.
        if (carProblemPayload != null) {
            val position: Int = itemList?.indexOfFirst { it.itemViewType == ITEM_CAR_PROBLEMS } ?: -1
            // If there is no car-problems row, or itemList is null, indexOfFirst returns -1 (or
            // the null fallback does). The code then does a full refresh instead.
            if (position != -1) {
                notifyItemChanged(position, carProblemPayload)
            } else {
                notifyDataSetChanged()
            }
        } else {
            // Without a payload, every row is rebound from the new list and snapshot.
            notifyDataSetChanged()
        }
    }
}
