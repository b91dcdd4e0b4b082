/*
 * Request body for cancelling an order, carrying order id, reason, remark and SKU code.
 */
package cyvirel.view.model.order

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, and Gson omits nulls unless serializeNulls is enabled.
 */
data class OrderCancelRequest(
    @SerializedName("order_id")
    val orderId: String? = null,
    @SerializedName("reason")
    val reason: String? = null,
    @SerializedName("remark")
    val remark: String? = null,
    @SerializedName("sku_code")
    val skuCode: String? = null
)
