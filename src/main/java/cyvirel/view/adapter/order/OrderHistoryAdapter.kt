/*
 * Renders a list of order records as RecyclerView rows. Each row comes from an inner view holder
 * that reads the adapter's shared list by its layout position. updateData swaps the list and the
 * status-name map together and redraws every row, while clearData empties the list. bind() first
 * resets many sections, then chooses one of three layouts (line item, FASTag flag, or car with the
 * status map), then wires the click and rating callbacks, and last applies the escalation or
 * refund panel, which can hide sections set earlier. The isRated flag is shared by all rows, so a
 * rating on one row briefly blocks ratings on the others.
 */
package cyvirel.view.adapter.order

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import cyvirel.network.extension.handleEmptyWithNA
import cyvirel.network.extension.handleEmptyWithText
import cyvirel.network.extension.makeGone
import cyvirel.network.extension.makeVisible
import cyvirel.network.extension.makeVisibleIf
import cyvirel.network.extension.makeVisibleWithNonBlankText
import cyvirel.network.extension.safeParseColor
import cyvirel.retail.R
import cyvirel.retail.databinding.OrderItemBinding
import cyvirel.retail.utils.ImageLoader
import cyvirel.retail.utils.Utils
import cyvirel.view.fragment.order.BaseOrderDetailFragment
import cyvirel.view.model.model.OrderListingModel
import cyvirel.view.model.order.Escalation
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The details listener gets row clicks, book-again, rating and help callbacks. The plain click
 * listener is attached only to the help button of FASTag rows.
 */
class OrderHistoryAdapter(
    private val onViewDetailsClickedListener: OnViewDetailsClickedListener,
    val listener: View.OnClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Maps a status id to its display name. When the map is null, or an id is missing, statusName
     * is null, and car-layout rows fall to the processing branch of setOrderViewByStatus unless
     * the order counts as rejected by the user.
     */
    private var map: HashMap<Int, String>? = null
    /**
     * Replaced with a fresh ArrayList in updateData, so later changes to the caller's list do not
     * reach the rows.
     */
    private var orderHistoryList: ArrayList<OrderListingModel> = arrayListOf()

    /**
     * One flag for the whole adapter. Every rating-bar change sets it to true, and a coroutine
     * clears it 2000 ms after a rating is reported, so further ratings on any row within that
     * window are not reported.
     */
    var isRated = false

    @SuppressLint
    fun clearData() {
        // Only the list is emptied; the status map is kept for the next updateData.
        orderHistoryList.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return orderHistoryList.size
    }

    /**
     * Only OrderViewHolder is bound. The position argument is unused because bind() reads
     * layoutPosition itself.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is OrderViewHolder)
            holder.bind()
    }

    /**
     * There is a single view type, so viewType is ignored and every row uses OrderItemBinding.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return OrderViewHolder(OrderItemBinding.inflate(inflater, parent, false))
    }

    @SuppressLint
    fun updateData(orderList: List<OrderListingModel>, map: HashMap<Int, String>?) {
        // Both fields are set before notifyDataSetChanged, so the redraw sees the new list and the
        // new map together.
        this.map = map
        this.orderHistoryList = ArrayList(orderList)
        notifyDataSetChanged()
    }

    interface OnViewDetailsClickedListener {
        fun bookAgain()
        fun onHelpAndChat(orderID: String, orderType: Int?, statusName: String?, skuCode: String?, isFastTagOrder: Boolean)
        /**
         * Both callers in this adapter pass the rating explicitly: 0F from the rate button and the
         * bar value from the rating bar.
         */
        fun rateOrder(orderID: String, garageName: String?, rating: Float? = 0f, isDthOrder: Boolean)
    }

    /**
     * Declared inner so that bind can read the adapter's list, map, listeners and the shared
     * isRated flag.
     */
    inner class OrderViewHolder(private val orderItemBinding: OrderItemBinding) :
        RecyclerView.ViewHolder(orderItemBinding.root) {

        /**
         * Captured once, when the holder is created and before any bind changes them. They restore
         * the refund title color and icon in the "Refund Completed" case after a recycled holder
         * showed another refund state.
         */
        private val defaultRefundTitleColors = orderItemBinding.tvRefundStatusTitle.textColors
        private val defaultRefundSymbol = orderItemBinding.ivRefundSymbol.drawable

        @SuppressLint
        fun bind() {
            // Indexes the list as it is now by layout position, so the row and the clicks wired
            // below use the same model.
            val orderHistoryModel = orderHistoryList[layoutPosition]
            // Holders are reused, so these sections are reset on every bind before a branch turns
            // on its own pieces.
            orderItemBinding.clSlotSelectedOHA.makeVisible()
            orderItemBinding.clRateYourExpOHA.makeGone()
            orderItemBinding.clEscalation.makeGone()
            orderItemBinding.clRefundStatusODPF.makeGone()
            orderItemBinding.tvRedirectToDetailsOHA.makeVisible()

            // Null when there is no map or the id has no entry. It is used by the car layout and
            // by the row-click callback.
            val statusName = map?.get(orderHistoryModel.statusId)
            orderItemBinding.tvOrderServicesTitle.makeGone()
            orderItemBinding.relTrackOrder.makeGone()
            orderItemBinding.helpAndFaq.makeGone()
            orderItemBinding.clBookAndRateOrder.makeGone()

            orderItemBinding.ivBAssuredODPF.makeVisibleIf(orderHistoryModel.isFastagOrder == true)
            orderItemBinding.orderId.text =
                itemView.context.getString(R.string.text_order_id, orderHistoryModel.orderId)

            // The order of these checks matters. A lineItem wins over the FASTag flag. Only an
            // isFastagOrder of true picks the second branch. Only orders with neither use the
            // car and status-map layout.
            when {
                orderHistoryModel.lineItem != null -> {
                    val lineItem = orderHistoryModel.lineItem!!
                    orderItemBinding.tvCarType.text = lineItem.productTitle
                    orderItemBinding.tvFuelType.text = lineItem.productSubTitle
                    orderItemBinding.liveView.makeVisibleWithNonBlankText(lineItem.historyTag)
                    orderItemBinding.staticPickupText.text = lineItem.statusDateTitle
                    orderItemBinding.tvOrderPacedDate.text = lineItem.statusDateTime
                    orderItemBinding.tvOrderPacedTime.makeGone()
                    orderItemBinding.ivTimeOHA.makeGone()
                    // The total is shown with a "/-" suffix, so a total of 499 becomes the
                    // argument "499/-".
                    orderItemBinding.orderAmount.text = itemView.context.getString(R.string.total_payment_amount, "${lineItem.total}/-")
                    orderItemBinding.tvOrderServicesTitle.makeGone()
                    orderItemBinding.tvOrderServices.makeGone()
                    ImageLoader.loadImage(
                        orderItemBinding.ivHomeCar,
                        lineItem.productImageUrl, R.drawable.ic_auto,
                        R.drawable.ic_auto
                    )
                    orderItemBinding.tvStatusName.text = lineItem.status
                    // The color is applied only when parsing gives a value; otherwise the status
                    // text keeps whatever color it already had.
                    lineItem.statusColorCode.safeParseColor()?.let {
                        orderItemBinding.tvStatusName.setTextColor(it)
                    }
                    orderItemBinding.clRateYourExpOHA.makeGone()
                    orderItemBinding.orderStaticRating.makeGone()
                    // The feedback and rating views are set up only for line-item rows.
                    setUserFeedbackView(orderHistoryModel)
                }
                orderHistoryModel.isFastagOrder == true -> {
                    // The car title, registration and image are set only when fastagCarData is
                    // present.
                    orderHistoryModel.fastagCarData?.let { fastagCarData ->
                        orderItemBinding.tvCarType.text = fastagCarData.model
                        orderItemBinding.tvFuelType.text = fastagCarData.regNo
                        ImageLoader.loadImage(
                            orderItemBinding.ivHomeCar,
                            fastagCarData.carIcon, R.drawable.ic_auto,
                            R.drawable.ic_auto
                        )
                    }
                    orderItemBinding.liveView.makeGone()
                    orderItemBinding.relTrackOrder.makeVisible()
                    orderItemBinding.helpAndFaq.makeVisible()
                    // The outer click listener handles this button. The order id, or an empty
                    // string, is stored under the view_tag_for_order_id key so the listener can
                    // read it from the clicked view.
                    orderItemBinding.helpAndFaq.setOnClickListener(listener)
                    orderItemBinding.helpAndFaq.setTag(R.id.view_tag_for_order_id,orderHistoryModel.orderId.orEmpty())
                    orderItemBinding.helpAndFaq.text = itemView.context.getString(R.string.text_help_faq)
                    orderItemBinding.staticPickupText.text = itemView.context.getString(R.string.text_completed_on)
                    orderItemBinding.tvOrderPacedDate.text = orderHistoryModel.completedOn
                    orderItemBinding.tvOrderPacedTime.makeGone()
                    orderItemBinding.ivTimeOHA.makeGone()
                    // The final amount is shown as given, with an empty string when null, plus the
                    // "/-" suffix.
                    orderItemBinding.orderAmount.text = itemView.context.getString(R.string.total_payment_amount, "${orderHistoryModel.finalAmount.orEmpty()}/-")

                    orderItemBinding.tvOrderServicesTitle.text = orderHistoryModel.orderTypeText
                    orderItemBinding.tvOrderServicesTitle.makeVisible()
                    orderItemBinding.tvOrderServices.makeGone()

                    orderItemBinding.tvStatusName.text = orderHistoryModel.statusText
                    orderHistoryModel.statusColorCode.safeParseColor()?.let {
                        orderItemBinding.tvStatusName.setTextColor(it)
                    }
                }
                else -> {
                    // Defaults are empty strings, so a row with no car or car table shows blank
                    // name and fuel text.
                    var carImagePath: String? = ""
                    var carName: String? = ""
                    var carFuelType: String? = ""
                    orderItemBinding.tvFuelType.text = carFuelType
                    orderItemBinding.carRegistrationNumber.text = ""
                    orderHistoryModel.car?.let {
                        it.car_tbl?.let {
                            // The trim drops the space left when brand or model is missing: a null
                            // brand with model "City" gives " City" and then "City".
                            carName = "${it.brand?.name ?: ""} ${it.model?.name ?: ""}".trim()
                            carFuelType = it.car_type?.name.orEmpty()
                            carImagePath = it.model?.image_path
                        }
                        // The registration number is written into the view even though the view is
                        // hidden.
                        val regNo = it.registration_no
                        orderItemBinding.carRegistrationNumber.makeGone()
                        orderItemBinding.carRegistrationNumber.text = regNo
                        orderItemBinding.tvFuelType.text = carFuelType

                        // The reading must be non-empty and parse to an Int above zero. "0" keeps
                        // the plain fuel type, and a value such as "12.5" throws inside the try,
                        // so the plain fuel type stays.
                        val odometerReading = it.odometer_reading.orEmpty()
                        if (odometerReading.isNotEmpty()) {
                            try {
                                // For a reading "45000" with measurement "km" and fuel "Petrol",
                                // these three values fill the odometer template.
                                if ((it.odometer_reading ?: "0").toInt() > 0) {
                                    orderItemBinding.tvFuelType.text = itemView.context.getString(
                                        R.string.text_odometer_reading_with_fuel,
                                        it.odometer_reading.orEmpty(),
                                        it.odometerMeasurement.orEmpty(),
                                        carFuelType
                                    )
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                    // Loaded once, after the car is read; without a car table the path stays "".
                    ImageLoader.loadImage(
                        orderItemBinding.ivHomeCar,
                        carImagePath, R.drawable.ic_mini_trans_icon,
                        R.drawable.ic_mini_trans_icon
                    )
                    orderItemBinding.tvCarType.text = carName
                    orderItemBinding.staticPickupText.text = itemView.context.getString(R.string.text_scheduled_pickup)

                    // The pick date string is split into a date part and a time part that fill the
                    // two labels below.
                    val (date, time) = Utils.getOrderDateTimePair(orderHistoryModel.estimated_pick_date_time_str)
                    orderItemBinding.tvOrderPacedDate.text = date
                    orderItemBinding.tvOrderPacedTime.text = time
                    orderItemBinding.tvOrderPacedTime.makeVisible()
                    orderItemBinding.ivTimeOHA.makeVisible()
                    // Runs after the date and time are set, because the completed case overwrites
                    // them with delivery times and hides the time label.
                    setOrderViewByStatus(statusName, orderHistoryModel)
                    var serviceName = ""
                    // Only the first two items are listed; the rest are summarised as a count.
                    run loop@{
                        // Items [name "Oil", service "Wash", C, D] give "Oil\nWash". Index 2 then
                        // appends load_more with the count "2", and return@loop leaves the run
                        // block, which ends the iteration. Index 0 or 1 items with both names
                        // empty add nothing.
                        orderHistoryModel.updateItems?.forEachIndexed { index, it ->
                            if (index < 2 && !it.updateItemName.isNullOrEmpty()) {
                                serviceName =
                                    serviceName + (if (it.updateItemName != null && (it.updateItemName ?: "").isNotEmpty()) (if (serviceName.isNotEmpty()) "\n" else "") + it.updateItemName else "")
                            } else if (index < 2 && !it.serviceName.isNullOrEmpty()) {
                                serviceName =
                                    serviceName + (if (it.serviceName != null && (it.serviceName ?: "").isNotEmpty()) (if (serviceName.isNotEmpty()) "\n" else "") + it.serviceName else "")
                            } else if (index >= 2) {
                                serviceName =
                                    serviceName + itemView.context.resources.getString(
                                        R.string.load_more,
                                        (orderHistoryModel.updateItems!!.size - 2).toString()
                                    )
                                return@loop
                            }
                        }
                    }
                    // An empty list, or items with no names, show the NA string instead of hiding
                    // the view.
                    if (serviceName.isNotEmpty()) {
                        orderItemBinding.tvOrderServices.text = serviceName
                        orderItemBinding.tvOrderServices.makeVisible()
                    } else {
                        orderItemBinding.tvOrderServices.text = itemView.context.getString(R.string.na)
                        orderItemBinding.tvOrderServices.makeVisible()
                    }
                    // Sums item totals, subtracts the discount, app-money and online-payment
                    // discounts, and adds slot, extra, additional and pickup-drop fees. For
                    // example, items 500 and 300 with discount 100 and slot 50 show "750.0/-". A
                    // null item total counts as "0.0", and an empty order-level field counts as
                    // "0".
                    var total = 0.0
                    orderHistoryModel.updateItems?.forEach {
                        total += (it.total ?: "0.0").toDouble()
                    }
                    total -= (orderHistoryModel.discountAmount.orEmpty().ifEmpty { "0" }).toDouble()
                    total -= (orderHistoryModel.goAppMoneyDiscount.orEmpty().ifEmpty { "0" }).toDouble()
                    total += (orderHistoryModel.slotAmount.orEmpty().ifEmpty { "0" }).toDouble()
                    total += (orderHistoryModel.extraAmount.orEmpty().ifEmpty { "0" }).toDouble()
                    total += (orderHistoryModel.additionalAmount.orEmpty().ifEmpty { "0" }).toDouble()
                    total -= (orderHistoryModel.onlinePaymentDiscount.orEmpty()
                        .ifEmpty { "0" }).toDouble()
                    total += (orderHistoryModel.pickupDropFeeAmount.orEmpty()
                        .ifEmpty { "0" }).toDouble()
                    orderItemBinding.orderAmount.text =
                        itemView.context.getString(R.string.total_payment_amount, "$total/-")
                }
            }

            // A whole-row click goes to onHelpAndChat. A rejected-by-you order passes rejectedText
            // instead of the mapped status, and skuCode is empty unless a line item exists.
            orderItemBinding.clOrderItem.setOnClickListener {
                onViewDetailsClickedListener.onHelpAndChat(
                    orderHistoryModel.orderId.orEmpty(),
                    orderHistoryModel.ordertype,
                    if (isRejectedStatus(orderHistoryModel))
                        orderHistoryModel.rejectedText else
                        statusName,
                    orderHistoryModel.lineItem?.skuCode.orEmpty(),
                    orderHistoryModel.isFastagOrder ?: false
                )
            }
            orderItemBinding.bookAgain.setOnClickListener {
                onViewDetailsClickedListener.bookAgain()
            }
            // Rates with 0F. isDthOrder is true exactly when the order has a line item.
            orderItemBinding.rlRateOrder.setOnClickListener {
                onViewDetailsClickedListener.rateOrder(
                    orderHistoryModel.orderId ?: "",
                    orderHistoryModel.garagename,
                    0F,
                    isDthOrder = orderHistoryModel.lineItem != null
                )
            }
            // The listener fires on user and programmatic changes alike. Only a whole-number
            // rating above zero while isRated is false is reported.
            orderItemBinding.incRateOrderDetail.ratingBarROD.setOnRatingBarChangeListener { ratingBar, rating, _ ->
                if (rating.toInt() > 0) {
                    if (!isRated) {
                        onViewDetailsClickedListener.rateOrder(
                            orderHistoryModel.orderId ?: "",
                            orderHistoryModel.garagename,
                            rating,
                            isDthOrder = orderHistoryModel.lineItem != null
                        )

                        // Allow rating again after a short pause.
                        orderItemBinding.incRateOrderDetail.root.let {
                            // The coroutine is tied to the view tree's lifecycle owner. If no
                            // owner is found, no reset is scheduled and isRated stays true.
                            it.findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
                                delay(2000)
                                isRated = false
                            }
                        }
                        // After 500 ms the bar goes back to 0. That change calls this listener
                        // again with 0, which reports nothing and leaves isRated true.
                        Handler(Looper.getMainLooper()).postDelayed({
                            try {
                                ratingBar.rating = 0F
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }, 500)

                    }
                }
                // Set after every change, including changes below one star that report nothing.
                isRated = true
            }

            // Runs last, so a shown escalation panel hides the book, rate and slot sections set by
            // the branches above.
            setEscalationView(orderHistoryModel)

        }

        private fun isRejectedStatus(order: OrderListingModel): Boolean {
            // Both conditions must hold: the text equals the rejected-by-you string, and
            // showRejectedText is true.
            return (order.rejectedText == itemView.context.getString(R.string.status_rejected_by_you) && order.showRejectedText == true)
        }

        private fun setEscalationView(serverRes: OrderListingModel) {
            // Whether the panel shows is decided by BaseOrderDetailFragment, the same check
            // setUserFeedbackView uses to hide the rate button.
            if (BaseOrderDetailFragment.toShowEscalationView(orderListingModel = serverRes))
                actualEscalateViewVisible(serverRes)
        }

        private fun actualEscalateViewVisible(serverRes: OrderListingModel) {
            // Hides the book/rate and slot sections. Each escalation field falls back to the
            // manager-name text or NA when it is empty.
            orderItemBinding.clBookAndRateOrder.makeGone()
            orderItemBinding.clSlotSelectedOHA.makeGone()
            orderItemBinding.clEscalation.makeVisible()
            orderItemBinding.tvEscalationManagerNameED.text = (serverRes.escalation?.escManagerName)
                .handleEmptyWithText(itemView.context.getString(R.string.text_esc_manager_name))

            orderItemBinding.tvStatusNameED.text = (serverRes.escalation?.status).handleEmptyWithNA()
            orderItemBinding.tvEscalationTicketIdNameED.text =
                (serverRes.escalation?.escalationId).handleEmptyWithNA()
            orderItemBinding.tvDescValueED.text =
                (serverRes.escalation?.customerRemark).handleEmptyWithNA()

            // The call button shows only when the manager's mobile number is non-blank, and it is
            // labelled with buttonText.
            if (serverRes.escalation?.escManagerMobile.orEmpty().isNotBlank()) {
                orderItemBinding.tvCallEscalation.makeVisible()
                orderItemBinding.tvCallEscalation.text = serverRes.escalation?.buttonText
            } else {
                orderItemBinding.tvCallEscalation.makeGone()
            }
            // A refund escalation swaps the escalation panel for the refund panel, using the same
            // status and remark fields.
            if (serverRes.escalation?.isRefund == true) {
                orderItemBinding.clEscalation.makeGone()
                orderItemBinding.clRefundStatusODPF.makeVisible()
                orderItemBinding.clRefundStatusODPF.background =
                    ContextCompat.getDrawable(itemView.context, R.drawable.bg_refund_status)
                orderItemBinding.tvRefundStatusTitle.text =
                    (serverRes.escalation?.status).handleEmptyWithNA()
                orderItemBinding.tvRefundStatusSubTitle.text =
                    (serverRes.escalation?.customerRemark).handleEmptyWithNA()

                // Exact string comparison on the status. Anything other than "Refund Completed",
                // NA included, gets an orange title; "Refund in Process" gets its own icon and
                // every other status gets the initiated icon.
                if ((serverRes.escalation?.status).handleEmptyWithNA() != "Refund Completed") {
                    orderItemBinding.tvRefundStatusTitle.setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.orange
                        )
                    )

                    ImageLoader.loadDrawable(
                        ContextCompat.getDrawable(
                            itemView.context,
                            if ((serverRes.escalation?.status).handleEmptyWithNA() == "Refund in Process")
                                R.drawable.ic_refund_in_process
                            else
                                R.drawable.ic_rounded_refund_initiated
                        ), orderItemBinding.ivRefundSymbol
                    )
                } else {
                    // Puts back the title colors and icon captured when the holder was built.
                    orderItemBinding.tvRefundStatusTitle.setTextColor(defaultRefundTitleColors)
                    ImageLoader.loadDrawable(defaultRefundSymbol, orderItemBinding.ivRefundSymbol)
                }
            } else {
                orderItemBinding.clRefundStatusODPF.makeGone()
                orderItemBinding.clEscalation.makeVisible()
            }

        }


        /**
         * Has three outcomes: delivered or rejected-by-you, completed, and everything else, which
         * is treated as processing.
         */
        private fun setOrderViewByStatus(statusName: String?, order: OrderListingModel) {
            if (statusName == itemView.context.getString(R.string.status_delivered) || isRejectedStatus(order)) {
                orderItemBinding.liveView.makeGone()
                orderItemBinding.tvStatusName.text =
                    if (order.showRejectedText == true) order.rejectedText else statusName
                orderItemBinding.tvStatusName.setTextColor(
                    ContextCompat.getColor(
                        orderItemBinding.root.context,
                        R.color.colorRed
                    )
                )
                orderItemBinding.helpAndFaq.makeGone()
                orderItemBinding.paymentStatus.makeGone()
                orderItemBinding.clBookAndRateOrder.makeVisible()
                orderItemBinding.rlRateOrder.makeGone()
                // With refund data, an Escalation is built from its description and status plus
                // cr_name and stored on the list's own model. Later binds of this row therefore
                // see the escalation, and the panel is shown at once.
                order.refundData?.let {
                    order.escalation = Escalation(
                        true, it.description ?: "",
                        order.cr_name ?: "", it.status ?: ""
                    )
                    actualEscalateViewVisible(order)
                }
            } else if (statusName == itemView.context.getString(R.string.status_completed)) {
                // Completed rows use delivery_date.updatedAt for the date and time. The time label
                // is filled and then hidden a few lines below, and the card stops being clickable.
                orderItemBinding.liveView.makeGone()
                orderItemBinding.tvStatusName.text = statusName

                orderItemBinding.tvStatusName.text = statusName
                // A fixed hex color, not a color resource, is used for the completed status.
                orderItemBinding.tvStatusName.setTextColor(Color.parseColor("#3a9b14"))
                orderItemBinding.helpAndFaq.makeGone()
                orderItemBinding.tvOrderPacedDate.text = Utils.getOrderFormattedDateTime(
                    order.delivery_date?.updatedAt,
                    "EE, dd MMM, yyyy"
                )
                orderItemBinding.tvOrderPacedTime.text = Utils.getOrderFormattedDateTime(
                    order.delivery_date?.updatedAt,
                    "hh:mm a"
                )
                orderItemBinding.paymentStatus.makeGone()
                orderItemBinding.fullCardView.isClickable = false
                orderItemBinding.staticPickupText.text =
                    orderItemBinding.root.context.getString(R.string.scheduled_delivery)
                orderItemBinding.ivTimeOHA.makeGone()
                orderItemBinding.tvOrderPacedTime.makeGone()

            } else {
                // Any other status, null included, shows the processing tag, a fixed dark hex text
                // color and the raw status name.
                orderItemBinding.liveView.makeVisible()
                orderItemBinding.liveView.text =
                    orderItemBinding.root.context.getString(R.string.status_processing)
                orderItemBinding.tvStatusName.setTextColor(Color.parseColor("#242a3c"))

                orderItemBinding.tvStatusName.text = statusName
                // For a scheduled status, the pickup label and date are shown. Other statuses
                // leave their visibility as bind set it.
                if (statusName == orderItemBinding.root.context.getString(R.string.status_scheduled)) {
                    orderItemBinding.staticPickupText.makeVisible()
                    orderItemBinding.tvOrderPacedDate.makeVisible()
                }
                orderItemBinding.helpAndFaq.makeVisible()
                // Sends the same arguments as the row click, so help from a processing row reaches
                // onHelpAndChat, not the plain click listener.
                orderItemBinding.helpAndFaq.setOnClickListener {
                    onViewDetailsClickedListener.onHelpAndChat(
                        order.orderId.orEmpty(),
                        order.ordertype,
                        if (isRejectedStatus(order))
                            order.rejectedText else
                            statusName,
                        order.lineItem?.skuCode.orEmpty(),
                        order.isFastagOrder ?: false
                    )
                }
                orderItemBinding.helpAndFaq.text =
                    orderItemBinding.root.context.getString(R.string.text_need_help)
                orderItemBinding.relTrackOrder.makeVisible()
                // Processing rows hide the details link and the book/rate section in favour of
                // tracking and help.
                orderItemBinding.tvRedirectToDetailsOHA.makeGone()
                orderItemBinding.paymentStatus.makeGone()
                orderItemBinding.clBookAndRateOrder.makeGone()
                // This is the same refund-to-escalation step as in the delivered branch, so a
                // refund can also show on a row still in progress.
                order.refundData?.let {
                    order.escalation = Escalation(
                        true, it.description ?: "",
                        order.cr_name ?: "", it.status ?: ""
                    )
                    actualEscalateViewVisible(order)
                }
            }
        }

        /**
         * The order of checks matters. isOnlyMiles shows book and slot; an existing star count
         * shows a fixed rating; otherwise, unless escalation applies, the rate button shows and
         * in7days chooses the rate-your-experience panel over book and slot.
         */
        private fun setUserFeedbackView(serverRes: OrderListingModel) {
            if (serverRes.isOnlyMiles == true) {
                orderItemBinding.clBookAndRateOrder.makeVisible()
                orderItemBinding.clSlotSelectedOHA.makeVisible()
                orderItemBinding.clRateYourExpOHA.makeGone()
            } else if (serverRes.order_feedback?.noOfStars != null) {
                // The stored star count goes through toInt before it becomes the float rating, and
                // the bar is made read-only.
                orderItemBinding.orderStaticRating.rating = serverRes.order_feedback?.noOfStars?.toInt()!!.toFloat()
                orderItemBinding.orderStaticRating.setIsIndicator(true)
                orderItemBinding.orderStaticRating.makeVisible()
                orderItemBinding.rlRateOrder.makeGone()
            } else {
                orderItemBinding.orderStaticRating.makeGone()
                // When the escalation panel will show, the rate button is hidden and the sections
                // are left as set, because setEscalationView hides them later in bind.
                if (!BaseOrderDetailFragment.toShowEscalationView(orderListingModel = serverRes)) {
                    orderItemBinding.rlRateOrder.makeVisible()
                    if (serverRes.in7days == true) {
                        orderItemBinding.clBookAndRateOrder.makeGone()
                        orderItemBinding.clSlotSelectedOHA.makeGone()
                        orderItemBinding.clRateYourExpOHA.makeVisible()
                    } else {
                        orderItemBinding.clBookAndRateOrder.makeVisible()
                        orderItemBinding.clSlotSelectedOHA.makeVisible()
                        orderItemBinding.clRateYourExpOHA.makeGone()
                    }
                } else {
                    orderItemBinding.rlRateOrder.makeGone()
                }
            }
        }
    }
}
