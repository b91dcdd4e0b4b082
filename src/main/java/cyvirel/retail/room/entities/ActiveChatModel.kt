/*
 * Holds one chat entry as Gson reads it, tying the executive, CR and garage to an order's lead,
 * payment, pickup, time-slot and service fields. Each property takes its value from the JSON key
 * named in its annotation.
 */
package cyvirel.retail.room.entities

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor that Gson can use,
 * and a key missing from the JSON keeps its default. An explicit JSON null still yields null.
 * Numeric-looking values such as order type, payment amount, status and user id stay strings that
 * default to "0".
 */
data class ActiveChatModel(
    @SerializedName("executive_name")
    val executiveName: String? = "",
    @SerializedName("cr")
    val cr: CrModel? = null,
    @SerializedName("garage")
    val garage: Garage? = null,
    @SerializedName("isRetailApp")
    val isRetailApp: Boolean? = false,
    @SerializedName("is_warranty_order")
    val isWarrantyOrder: Boolean? = false,
    @SerializedName("lead_status")
    val leadStatus: String? = "",
    @SerializedName("lead_type")
    val leadType: String? = "",
    @SerializedName("order_date")
    val orderDate: String? = "",
    @SerializedName("order_id")
    val orderId: String? = "",
    @SerializedName("order_status")
    val orderStatus: String? = "",
    @SerializedName("order_type")
    val orderType: String? = "0",
    @SerializedName("payment_amount")
    val paymentAmount: String? = "0",
    @SerializedName("payment_status")
    val paymentStatus: String? = "",
    @SerializedName("pickup_date")
    val pickupDate: String? = "",
    @SerializedName("service_url")
    val serviceUrl: String? = "",
    @SerializedName("services")
    val services: String? = "",
    @SerializedName("status")
    val status: String? = "0",
    @SerializedName("time_slot")
    val timeSlot: String? = "",
    @SerializedName("user_id")
    val userId: String? = "0",
    @SerializedName("chat_type")
    val chatType: String? = ""
)
