/*
 * Holds one order as the server's JSON describes it. Gson maps each key through the SerializedName
 * annotations, and the class is Parcelable so it can move between Android components. The same
 * type also acts as a container: orderList nests further OrderListingModel entries and
 * orderHistorySections groups them, so one parse can yield a tree of orders. Money values such as
 * amount, taxAmount and finalAmount stay strings and are not converted here. Some flags are Int?
 * (isPrepaid, isSubscription) and others are Boolean?. A few properties are var, so
 * initialProblem, escalation, cr_name, slotAmount, payment_status and address can be changed after
 * parsing.
 */
package cyvirel.view.model.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import cyvirel.view.model.model.remote.response.MyCarModel
import cyvirel.view.model.model.remote.response.homeAdditional.BannerModel
import cyvirel.view.model.order.Escalation
import cyvirel.view.model.order.FastTagCarModel
import cyvirel.view.model.order.OrderLineItem
import cyvirel.view.model.order.PaymentStatusModel

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates writeToParcel and a CREATOR from the primary constructor, so every property
 * declared there is written and read back in declaration order. Any new parameter must be of a
 * type the plugin can parcel, such as another Parcelable. The defaults like "0.0" or false apply
 * only when the class is built from Kotlin. Parameters such as car, ordertype and updatedAt have
 * no default, so there is no no-argument constructor. Gson therefore allocates the object without
 * running the constructor, and any key missing from the JSON leaves its field null. Callers should
 * handle null even where a default is shown.
 */
@Parcelize
data class OrderListingModel(
    @SerializedName("order_history_sections")
    val orderHistorySections: List<OrderHistorySection>? = listOf(),
    @SerializedName("amount")
    val amount: String? = "0.0",
    @SerializedName("car")
    val car: MyCarModel?,
    @SerializedName("line_item")
    val lineItem: OrderLineItem? = null,
    @SerializedName("car_id")
    val carId: String? = "",
    @SerializedName("is_fastag_order")
    val isFastagOrder: Boolean? = null,
    @SerializedName("status_text")
    val statusText: String? = null,
    @SerializedName("top_icon")
    val topIcon: String? = null,
    @SerializedName("fastag_car_data")
    val fastagCarData: FastTagCarModel? = null,
    @SerializedName("status_list")
    val paymentStatus: List<PaymentStatusModel>? = null,
    @SerializedName("status_color_code")
    val statusColorCode: String? = null,
    @SerializedName("final_amount")
    val finalAmount: String? = null,
    @SerializedName("total_without_discount")
    val totalWithoutDiscount: String? = null,
    @SerializedName("completed_on_text")
    val completedOn: String? = null,
    @SerializedName("order_type_text")
    val orderTypeText: String? = null,
    @SerializedName("convenience_fee")
    val convenienceFee: String? = null,
    @SerializedName("estimated_pick_date_time_str")
    val estimated_pick_date_time_str: String?,
    @SerializedName("status_name")
    val status_name: String?,
    @SerializedName("payment_option")
    val payment_option: String?,
    @SerializedName("order_type")
    val ordertype: Int?,
    @SerializedName("delivery_date")
    val delivery_date: UpdatedAt?,
    @SerializedName("discount_amount")
    val discountAmount: String? = "0.0",
    @SerializedName("go_app_money_discount")
    val goAppMoneyDiscount: String? = "0.0",
    @SerializedName("initial_problem")
    var initialProblem: String?,
    @SerializedName("is_online_payment")
    val isOnlinePayment: Int? = 0,
    @SerializedName("is_prepaid")
    val isPrepaid: Int? = 0,
    @SerializedName("is_subscription")
    val isSubscription: Int?,
    @SerializedName("order_id")
    val orderId: String? = "",
    @SerializedName("garage_name")
    val garagename: String? = "",
    @SerializedName("payments")
    val payments: String?,
    @SerializedName("order_feedback")
    val order_feedback: FeedbackModel?,
    @SerializedName("escalations")
    var escalation: Escalation?,
    @SerializedName("cr_name")
    var cr_name: String? = "",
    @SerializedName("refund_data")
    val refundData: Escalation?,
    @SerializedName("status_id")
    val statusId: Int? = 0,
    @SerializedName("subscription_discount")
    val subscriptionDiscount: Int? = 0,
    @SerializedName("tax_amount")
    val taxAmount: String? = "0.0",
    @SerializedName("update_items")
    val updateItems: List<UpdateItem>?,
    @SerializedName("updated_at")
    val updatedAt: UpdatedAt?,
    @SerializedName("status_detail")
    val statusDetail: String? = "",
    @SerializedName("slot_amount")
    var slotAmount: String? = "0",
    @SerializedName("payment_status")
    var payment_status: String? = "",
    @SerializedName("address")
    var address: String? = "",
    @SerializedName("otp")
    val otp: String? = "",
    @SerializedName("verified")
    val verified: Boolean? = false,
    @SerializedName("rechedule")
    val rechedule: Boolean? = false,
    @SerializedName("show_retry_payment")
    val showRetryPayment: Boolean? = false,
    @SerializedName("rechedule_message")
    val rechedule_message: String? = "",
    @SerializedName("in7days")
    val in7days: Boolean? = false,
    @SerializedName("is_only_miles")
    val isOnlyMiles: Boolean? = false,
    @SerializedName("order_list")
    val orderList: List<OrderListingModel>? = listOf(),
    @SerializedName("rating_icon")
    val ratingIcon: String? = "",
    @SerializedName("rating_title")
    val ratingTitle: String? = "",
    @SerializedName("rejected_text")
    val rejectedText: String? = "",
    @SerializedName("show_rejected_text")
    val showRejectedText: Boolean? = false,
    @SerializedName("banners")
    val banners: List<BannerModel>? = null,

    @SerializedName("additional_amount_display_key")
    val additionalAmountDisplayKey: String? = "",
    @SerializedName("additional_amount")
    val additionalAmount: String? = "",
    @SerializedName("extra_amount_display_key")
    val extraAmountDisplayKey: String? = "",
    @SerializedName("extra_amount")
    val extraAmount: String? = "",
    @SerializedName("pickup_drop_fee_amount")
    val pickupDropFeeAmount: String? = "",
    @SerializedName("pickup_drop_fee_display_key")
    val pickupDropFeeText: String? = "",
    @SerializedName("online_payment_discount")
    val onlinePaymentDiscount: String? = "",
    @SerializedName("online_payment_discount_display_key")
    val onlinePaymentDiscountText: String? = ""
) : Parcelable
