/*
 * Binds each order from a nullable list into an order card, choosing one of three layouts per
 * order: a line-item order, a fastag order without line items, or a service order whose car,
 * service names and price are assembled here. After that branch, a status map supplied through
 * addData can replace the status text, label and colour by the order's status id, and a
 * retry-payment strip is shown for unpaid online orders. The order travels to the listener as a
 * tag on the card and on the retry button. Clicks on either go through the holder, which first
 * stores the shown status text on the card, then forward to the adapter's single listener.
 */
package cyvirel.view.adapter.order

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import cyvirel.network.extension.makeGone
import cyvirel.network.extension.makeVisible
import cyvirel.network.extension.makeVisibleIf
import cyvirel.network.extension.makeVisibleWithNonBlankText
import cyvirel.network.extension.safeParseColor
import cyvirel.retail.R
import cyvirel.retail.databinding.HolderOngoingOrderViewBinding
import cyvirel.retail.utils.ImageLoader
import cyvirel.retail.utils.Utils
import cyvirel.view.model.model.OrderListingModel

/**
 * The list reference cannot be swapped after construction; only the status map is replaced later,
 * so item count and positions follow the list passed in here.
 */
class OnGoingOrderAdapter(val orderServiceList: List<OrderListingModel>?, val listener: View.OnClickListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Maps an order's statusId to the status name that overrides the card's status text; it starts
     * empty, so no overrides apply until addData is called, and a null map turns them off.
     */
    private var mList: HashMap<Int, String>? = java.util.HashMap()


    @SuppressLint
    fun addData(mList: HashMap<Int, String>?){
        // Replaces the map reference rather than merging into it, then rebinds every card so the
        // new status names take effect at once.
        this.mList = mList
        notifyDataSetChanged()
    }
    override fun getItemCount(): Int {
        // A null order list shows no cards.
        return orderServiceList?.size ?: 0
    }

    /**
     * Every holder comes from onCreateViewHolder, so the cast holds; bind reads the holder's own
     * position instead of the one passed in.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).bind()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = HolderOngoingOrderViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }


    /**
     * Inner so it can read orderServiceList, mList and the adapter's listener; it is its own click
     * listener so it can tag the card before forwarding.
     */
    inner class ViewHolder(private val view: HolderOngoingOrderViewBinding) :
        RecyclerView.ViewHolder(view.root), View.OnClickListener {

        /**
         * A missing flag counts as not rejected.
         */
        private fun isRejectedStatus(order: OrderListingModel): Boolean =
            order.showRejectedText ?: false

        fun bind() {
            // The order is picked by layoutPosition; with a null list nothing on the card is
            // touched.
            orderServiceList?.let { list ->
                val order = list[layoutPosition] ?: return@let
                // The service title starts hidden; only the fastag branch can show it again.
                view.cardOrderDetail.makeVisible()
                view.tvServiceNameTitle.makeGone()
                view.ivBAssuredODPF.makeVisibleIf(order.isFastagOrder == true)
                val rejectedStatus = isRejectedStatus(order)
                // A non-null lineItem wins even for fastag orders; otherwise isFastagOrder picks
                // the fastag layout, and every other order falls to the service-order layout.
                order.lineItem?.let {
                    view.tvCarName.text = it.productTitle
                    view.tvFuelType.text = it.productSubTitle
                    ImageLoader.loadImage(
                        view.imgCarIcon, it.productImageUrl, R.drawable.ic_bg_car_icon,
                        R.drawable.ic_bg_car_icon
                    )
                    view.tvOrderStatus.makeVisibleWithNonBlankText(it.historyTag)
                    view.staticPickup.text = it.statusDateTitle
                    view.tvOrderPacedDate.text = it.statusDateTime
                    view.tvOrderPacedTimeOOF.makeGone()
                    view.ivTimeOOF.makeGone()
                    view.tvServiceName.makeGone()
                    view.tvOrderPrice.text = view.tvOrderPrice.context.getString(R.string.rupee_sign, "${it.total}/-")
                    view.tvOrderState.text = it.status
                    // The colour is applied only when parsing yields a value; otherwise the text
                    // keeps whatever colour it already had.
                    it.statusColorCode.safeParseColor()?.let { color ->
                        view.tvOrderState.setTextColor(color.toInt())
                    }
                    // Only this branch stores the SKU code under partCode.
                    view.cardOrderDetail.setTag(R.id.partCode, it.skuCode)
                } ?: if (order.isFastagOrder == true) {
                    order.fastagCarData?.apply {
                        view.tvCarName.text = model
                        view.tvFuelType.text = regNo
                        ImageLoader.loadImage(
                            view.imgCarIcon, carIcon, R.drawable.ic_bg_car_icon,
                            R.drawable.ic_bg_car_icon
                        )
                    }
                    view.tvOrderStatus.makeGone()
                    // Labels the date as the completion date and shows completedOn with no time
                    // part.
                    view.staticPickup.text = view.root.context.getString(R.string.order_completed_on)
                    view.tvOrderPacedDate.text = order.completedOn
                    view.tvOrderPacedTimeOOF.makeGone()
                    view.ivTimeOOF.makeGone()
                    view.tvServiceName.makeGone()
                    view.tvServiceNameTitle.makeVisibleWithNonBlankText(order.orderTypeText)
                    // A null finalAmount leaves just "/-" inside the rupee format.
                    view.tvOrderPrice.text = view.tvOrderPrice.context.getString(
                        R.string.rupee_sign,
                        order.finalAmount.orEmpty() + "/-"
                    )
                    view.tvOrderState.text = order.statusText
                    order.statusColorCode.safeParseColor()?.let { color ->
                        view.tvOrderState.setTextColor(color.toInt())
                    }
                } else {
                    // These stay empty when the car or its car_tbl is missing, and in that case
                    // the image is not reloaded.
                    var carName = ""
                    var carFuelType = ""
                    val car = order.car
                    val carTable = car?.car_tbl
                    if (car != null && carTable != null) {
                        // Brand and model are joined with a space, so a missing brand leaves a
                        // leading space before the model name.
                        carName = "${StringBuilder("").append(carTable.brand?.name.orEmpty())} ${carTable.model?.name.orEmpty()}"
                        carFuelType = carTable.car_type?.name.orEmpty()
                        ImageLoader.loadImage(
                            view.imgCarIcon,
                            carTable.model?.image_path,
                            R.drawable.ic_car_place_holder_no_data_fount,
                            R.drawable.ic_car_place_holder_no_data_fount
                        )
                    }
                    view.tvCarName.text = carName
                    view.tvFuelType.text = carFuelType
                    // Lists the first two services, one per line, and summarises the remaining count
                    val serviceList = order.updateItems?.let {
                        var tempServices = ""
                        // Worked example: items A, B, C, D, E give A, a newline, B, followed
                        // directly by more_services filled with "3", with no newline before that
                        // count. An item among the first two that has neither name still uses up a
                        // slot.
                        for (service in it.withIndex()) {
                            if (service.index >= 2) {
                                tempServices = StringBuilder(tempServices)
                                    .append(
                                        view.root.context.getString(
                                            R.string.more_services,
                                            (it.size - 2).toString()
                                        )
                                    ).toString()
                                break
                            }
                            var isAppend = false
                            // updateItemName is used when not blank; serviceName is used only when
                            // the update name is blank or null and the service name is not empty.
                            if (service.value.updateItemName.isNullOrBlank().not()) {
                                if (service.value.updateItemName.isNullOrEmpty().not()) {
                                    tempServices = StringBuilder(tempServices)
                                        .append(
                                            if (tempServices.isEmpty()) {
                                                service.value.updateItemName
                                            } else {
                                                "\n${service.value.updateItemName}"
                                            }
                                        ).toString()
                                }
                                isAppend = true
                            }
                            if (isAppend.not() &&
                                service.value.serviceName.isNullOrEmpty().not()
                            ) {
                                service.value.serviceName?.let {
                                    tempServices = StringBuilder(tempServices)
                                        .append(if (tempServices.isEmpty()) it else "\n$it").toString()
                                }
                            }
                        }
                        // A null updateItems list gives an empty string, which later shows the
                        // common_work text.
                        tempServices
                    }.orEmpty()
                    // Null amounts default to "0", and the last two also treat an empty string as
                    // "0". Arguments reach totalAmount by position, so for example slotAmount
                    // lands in its additionalAmount slot; the sign applied to each value is that
                    // of the slot it lands in.
                    view.tvOrderPrice.text = view.root.context.getString(
                        R.string.rupee_sign,
                        StringBuilder().append(
                            totalAmount(
                                order.amount ?: "0",
                                order.goAppMoneyDiscount ?: "0",
                                order.discountAmount ?: "0",
                                order.slotAmount ?: "0",
                                order.additionalAmount ?: "0",
                                order.extraAmount ?: "0",
                                if ((order.onlinePaymentDiscount ?: "").length == 0) "0" else {
                                    order.onlinePaymentDiscount
                                        ?: ""
                                },
                                if ((order.pickupDropFeeAmount
                                        ?: "").length == 0
                                ) "0" else {
                                    order.pickupDropFeeAmount
                                        ?: ""
                                }
                            )
                        ).toString() + "/-"
                    )
                    // Splits estimated_pick_date_time_str into date and time texts; only this
                    // branch shows the time row.
                    val (orderDate, orderTime) = Utils.getOrderDateTimePair(order.estimated_pick_date_time_str)
                    view.tvOrderPacedDate.text = orderDate
                    view.tvOrderPacedTimeOOF.text = orderTime
                    view.tvOrderPacedTimeOOF.makeVisible()
                    view.ivTimeOOF.makeVisible()
                    view.tvOrderState.visibility = View.VISIBLE
                    // A rejected order shows rejectedText; others show status_name, which the
                    // status map below may replace.
                    view.tvOrderState.text = if (rejectedStatus) order.rejectedText else order.status_name
                    view.tvServiceName.visibility = View.VISIBLE
                    if (serviceList.isNotEmpty())
                        view.tvServiceName.text = serviceList
                    else
                        view.tvServiceName.text = view.root.context.getString(R.string.common_work)
                }

                // registration_no is written, but the view is kept hidden.
                val regNo = order.car?.registration_no
                view.tvRegNumber.visibility = View.GONE
                view.tvRegNumber.text = regNo
                // Rejected orders skip the status map entirely, keeping rejectedText in red with
                // the status chip hidden but still taking space.
                if (rejectedStatus) {
                    view.tvOrderStatus.visibility = View.INVISIBLE
                    view.tvOrderState.setTextColor(
                        ContextCompat.getColor(
                            view.root.context, R.color.red
                        )
                    )
                } else {
                    // Applies to all three branches: a status id found in the map overrides the
                    // status text and tag and relabels the date as the expected date, even on
                    // line-item and fastag cards. The name is compared with localized string
                    // resources to choose styling; an id missing from the map leaves the branch's
                    // text and colours.
                    mList?.get(order.statusId)?.let {
                        view.cardOrderDetail.setTag(R.id.status_name, it)
                        view.tvOrderState.text = it
                        view.staticPickup.text = view.root.context.getString(R.string.order_expected_on)
                        // Ready for delivery only makes the label and date visible and leaves the
                        // colour unchanged.
                        if (it == view.root.context.getString(R.string.ready_for_delivery)) {
                            view.staticPickup.visibility = View.VISIBLE
                            view.tvOrderPacedDate.visibility = View.VISIBLE
                        } else if (it == view.root.context.getString(R.string.ordercomplete)) {
                            view.tvOrderStatus.visibility = View.INVISIBLE
                            // Completed orders turn green and hide the status chip, keeping its
                            // space.
                            view.tvOrderState.setTextColor(Color.parseColor("#3a9b14"))
                        } else if (it == view.root.context.getString(R.string.order_rejcted)) {
                            view.tvOrderStatus.visibility = View.INVISIBLE
                            view.tvOrderState.setTextColor(
                                ContextCompat.getColor(
                                    view.root.context, R.color.red
                                )
                            )
                        } else {
                            if (rejectedStatus) {
                                view.tvOrderState.setTextColor(
                                    ContextCompat.getColor(
                                        view.root.context, R.color.red
                                    )
                                )
                            } else {
                                view.tvOrderState.setTextColor(
                                    ContextCompat.getColor(
                                        view.root.context, R.color.Emphasis_medium
                                    )
                                )
                            }
                            // Any other mapped status shows the ongoing chip.
                            view.tvOrderStatus.visibility = View.VISIBLE
                            view.tvOrderStatus.text = view.root.context.getString(R.string.bottom_box_ongoing)
                        }
                    }
                }
                // The listener reads the order back from this tag on the clicked view.
                view.cardOrderDetail.setTag(R.id.orderModel, order)
                view.cardOrderDetail.setOnClickListener(this)
                // The retry strip appears only for an online (1), not prepaid (0) order flagged
                // for retry, and its button carries the order as well.
                if (order.isOnlinePayment == 1 && order.isPrepaid == 0 && order.showRetryPayment == true) {
                    view.includePaymentFailedView.root.makeVisible()
                    view.includePaymentFailedView.tvRePaymentNOV.setTag(R.id.orderModel, order)
                    view.includePaymentFailedView.tvRePaymentNOV.setOnClickListener(this)
                } else {
                    view.includePaymentFailedView.root.makeGone()
                }
            }
        }

        /**
         * Copies the status text currently shown, which may come from the map, rejectedText or
         * status_name, into the card's status_name tag. This overwrites the map value set in bind,
         * so the listener sees what the user saw. The tag goes on the card even when the retry
         * button is the view clicked.
         */
        override fun onClick(v: View?) {
            view.cardOrderDetail.setTag(
                R.id.status_name,
                view.tvOrderState.text.toString()
            )
            listener.onClick(v)
        }

        /**
         * Computes the total in whole numbers: the first value, minus the second and third, plus
         * the fourth, fifth, sixth and eighth, minus the seventh. Example: 1000, 50, 100, 20, 0,
         * 30, 10, 40 gives 1000 - 50 - 100 + 20 + 0 + 30 + 40 - 10 = 930.
         */
        private fun totalAmount(
            appointmentAmount: String,
            discountAmount: String,
            offerAmount: String,
            additionalAmount: String,
            extraAmount: String,
            serviceTaxAmount: String,
            onlinePaymentDiscount: String,
            pickupDropFeeAmount: String
        ): String {
            // An appointment amount of exactly "0" is returned as is, without reading the other
            // values.
            return if (appointmentAmount != "0") {
                try {
                    StringBuilder().append(appointmentAmount.toInt() - discountAmount.toInt() - offerAmount.toInt() + additionalAmount.toInt() + extraAmount.toInt() + serviceTaxAmount.toInt() + pickupDropFeeAmount.toInt() - onlinePaymentDiscount.toInt())
                        .toString()
                } catch (e: Exception) {
                    // Any value that is not a plain integer, such as "99.5" or a blank, makes
                    // toInt throw, and the first amount is then shown unadjusted.
                    e.printStackTrace()
                    return appointmentAmount
                }
            } else {
                appointmentAmount
            }
        }
    }


}
