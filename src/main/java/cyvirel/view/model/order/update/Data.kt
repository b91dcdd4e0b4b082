/*
 * Holds one order record from a JSON payload, mapping each snake_case key to a Kotlin property
 * through Gson's SerializedName. Every property is nullable and has a default, so Kotlin also
 * emits a no-argument constructor, and Gson fills in only the keys the payload carries. A key
 * missing from the JSON keeps its default, while a key sent as JSON null overwrites the default
 * with null. Callers should therefore still handle null. Dates and the payment-link expiry are
 * read into nested types that are default-constructed when absent.
 */
package cyvirel.view.model.order.update

import com.google.gson.annotations.SerializedName

/**
 * Flags come in two shapes, Boolean for fields such as isAmc and Int for fields such as isPrepaid,
 * so a check must match each field's type rather than assume one convention. The Int fields
 * (accTotal, slotAmount, totalAmcDiscount and others) need whole numbers in the JSON, because Gson
 * raises an error on a value like 12.5 there. The Double fields accept either form. Properties
 * typed Any, and the elements of accessoriesBooked, receive Gson's generic values: Double for
 * numbers, String, Boolean, a map for objects or a list for arrays. Because customerCouponId and
 * estimateRemarks default to separate Any() instances, Data() == Data() is false, and defaulted
 * records never compare equal.
 */
data class Data(
    @SerializedName("acc_total")
    val accTotal: Int? = 0,
    @SerializedName("accessories_booked")
    val accessoriesBooked: List<Any>? = emptyList(),
    @SerializedName("address")
    val address: String? = "",
    @SerializedName("address_id")
    val addressId: String? = "",
    @SerializedName("amount")
    val amount: Double? = 0.0,
    @SerializedName("appversion")
    val appversion: String? = "",
    @SerializedName("arrival_mode")
    val arrivalMode: Int? = 0,
    @SerializedName("audio_remarks_url")
    val audioRemarksUrl: String? = "",
    @SerializedName("car_id")
    val carId: Int? = 0,
    @SerializedName("car_type_id")
    val carTypeId: Int? = 0,
    @SerializedName("channel")
    val channel: String? = "",
    @SerializedName("created_at")
    val createdAt: CreatedAt? = CreatedAt(),
    @SerializedName("created_by")
    val createdBy: Int? = 0,
    @SerializedName("customer_coupon_id")
    val customerCouponId: Any? = Any(),
    @SerializedName("customer_gst")
    val customerGst: String? = "",
    @SerializedName("customer_order_remark")
    val customerOrderRemark: String? = "",
    @SerializedName("deal_id")
    val dealId: Int? = 0,
    @SerializedName("discount_amount")
    val discountAmount: Double? = 0.0,
    @SerializedName("email")
    val email: String? = "",
    @SerializedName("estimate_remarks")
    val estimateRemarks: Any? = Any(),
    @SerializedName("fleet_id")
    val fleetId: Int? = 0,
    @SerializedName("garage_gst_status")
    val garageGstStatus: Int? = 0,
    @SerializedName("go_app_money_discount")
    val goAppMoneyDiscount: Double? = 0.0,
    @SerializedName("id")
    val id: Int? = 0,
    @SerializedName("initial_problem")
    val initialProblem: String? = "",
    @SerializedName("is_amc")
    val isAmc: Boolean? = false,
    @SerializedName("is_combo_services_order")
    val isComboServicesOrder: Int? = 0,
    @SerializedName("is_first_amc")
    val isFirstAmc: Boolean? = false,
    @SerializedName("is_igst")
    val isIgst: Int? = 0,
    @SerializedName("is_obd_service")
    val isObdService: Boolean? = false,
    @SerializedName("is_online_payment")
    val isOnlinePayment: Int? = 0,
    @SerializedName("is_only_miles")
    val isOnlyMiles: Boolean? = false,
    @SerializedName("is_prepaid")
    val isPrepaid: Int? = 0,
    @SerializedName("is_subscription")
    val isSubscription: Int? = 0,
    @SerializedName("lead_id")
    val leadId: String? = "",
    @SerializedName("location")
    val location: String? = "",
    @SerializedName("name")
    val name: String? = "",
    @SerializedName("odometer_reading")
    val odometerReading: Int? = 0,
    @SerializedName("odometer_reading_date")
    val odometerReadingDate: OdometerReadingDate? = OdometerReadingDate(),
    @SerializedName("order_id")
    val orderId: String? = "",
    @SerializedName("order_of")
    val orderOf: String? = "",
    @SerializedName("order_type")
    val orderType: Int? = 0,
    @SerializedName("ostype")
    val ostype: String? = "",
    @SerializedName("payment_option")
    val paymentOption: String? = "",
    @SerializedName("payment_status")
    val paymentStatus: String? = "",
    @SerializedName("phone")
    val phone: String? = "",
    @SerializedName("pick_date")
    val pickDate: PickDate? = PickDate(),
    @SerializedName("preferred_engine_oil")
    val preferredEngineOil: String? = "",
    @SerializedName("preferred_fulfillment_mode")
    val preferredFulfillmentMode: String? = "",
    @SerializedName("razor_pay_id")
    val razorPayId: String? = "",
    @SerializedName("razor_pay_link")
    val razorPayLink: String? = "",
    @SerializedName("razor_pay_link_expire")
    val razorPayLinkExpire: RazorPayLinkExpire? = RazorPayLinkExpire(),
    @SerializedName("razor_pay_link_whatsapp")
    val razorPayLinkWhatsapp: String? = "",
    @SerializedName("razorpay_api_failed")
    val razorpayApiFailed: Boolean? = false,
    @SerializedName("razorpay_order_id")
    val razorpayOrderId: String? = "",
    @SerializedName("return_spare_parts")
    val returnSpareParts: Boolean? = false,
    @SerializedName("send_pickup_notification_before_two_hour_task")
    val sendPickupNotificationBeforeTwoHourTask: Int? = 0,
    @SerializedName("slot_amount")
    val slotAmount: Int? = 0,
    @SerializedName("status_id")
    val statusId: Int? = 0,
    @SerializedName("status_update_time")
    val statusUpdateTime: StatusUpdateTime? = StatusUpdateTime(),
    @SerializedName("subscription_discount")
    val subscriptionDiscount: Double? = 0.0,
    @SerializedName("time_slot")
    val timeSlot: String? = "",
    @SerializedName("total_amc_discount")
    val totalAmcDiscount: Int? = 0,
    @SerializedName("updated_at")
    val updatedAt: UpdatedAt? = UpdatedAt(),
    @SerializedName("user_id")
    val userId: String? = "0",
    @SerializedName("version")
    val version: Int? = 0
)
