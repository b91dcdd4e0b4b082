/*
 * Holds one order record as Gson reads it from JSON. Each property is bound to the snake_case key
 * named in its SerializedName annotation, and the linked car is decoded as a nested MyCarModel.
 * Every property is nullable and mutable, so a missing or null key leaves null instead of failing
 * the parse.
 */
package cyvirel.view.model.order

import com.google.gson.annotations.SerializedName

import cyvirel.view.model.model.remote.response.MyCarModel

/**
 * Amounts arrive as text, so callers must parse total_paid and total_due themselves. The defaults
 * for user_id and both totals hold only for calls from Kotlin, because Gson can build this class
 * without running its constructor.
 */
data class OrderHistoryModel(
    @SerializedName("id")
    var id: Int?,
    @SerializedName("order_id")
    var order_id: Long?,
    @SerializedName("payment_id")
    var payment_id: Int?,
    @SerializedName("user_id")
    var user_id: String? = "",
    @SerializedName("status_id")
    var status_id: Int?,
    @SerializedName("car_id")
    var car_id: Int?,
    @SerializedName("payment_option")
    var payment_option: String?,
    @SerializedName("invoice_number")
    var invoice_number: String?,
    @SerializedName("pick_date")
    var pick_date: String?,
    @SerializedName("time_slot")
    var time_slot: String?,
    @SerializedName("order_type")
    var order_type: Int?,
    @SerializedName("delivery_date")
    var delivery_date: String?,
    @SerializedName("delivery_time")
    var delivery_time: String?,
    @SerializedName("is_billable")
    var is_billable: String?,
    @SerializedName("created_by")
    var created_by: String?,
    @SerializedName("invoice_id")
    var invoice_id: String?,
    @SerializedName("address_id")
    var address_id: Int?,
    @SerializedName("status_update_time")
    var status_update_time: String?,
    @SerializedName("total_paid")
    var total_paid: String? = "0.0",
    @SerializedName("total_due")
    var total_due: String? = "0.0",
    @SerializedName("car")
    var car: MyCarModel?,
)
