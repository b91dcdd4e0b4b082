/*
 * Describes the result of cancelling an order, including refund details, with each property mapped
 * by Gson to a snake_case JSON key through SerializedName.
 */
package cyvirel.view.model.order

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so keys missing from the payload read as null.
 */
data class OrderCancelResponse(
    @SerializedName("cancel_return_reason")
    val cancelReturnReason: String? = null,
    @SerializedName("current_status")
    val currentStatus: Int? = null,
    @SerializedName("refund_amount")
    val refundAmount: Int? = null,
    @SerializedName("refund_errors")
    val refundErrors: List<String>? = null,
    @SerializedName("refund_id")
    val refundId: String? = null,
    @SerializedName("refund_initiated")
    val refundInitiated: Boolean? = null,
    @SerializedName("refund_lock_acquired")
    val refundLockAcquired: Boolean? = null
)
