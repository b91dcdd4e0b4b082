/*
 * Request body serialized by Gson to raise an escalation on an order: remarks, source and status
 * ids, warranty flag, SKU and image strings.
 */
package cyvirel.view.model.order.request

import com.google.gson.annotations.SerializedName

/**
 * The property returnOrderId is sent under the JSON key order_id.
 */
data class EscalationRequest(
    @SerializedName("customer_remark") var customerRemark: String? = "",
    @SerializedName("remark") var remark: String? = "",
    @SerializedName("source_id") var sourceId: Int? = 0,
    @SerializedName("status_id") var statusId: Int? = 0,
    @SerializedName("warranty_claim") var warrantyClaim: Boolean = false,
    @SerializedName("sku_code") var skuCode: String? = null,
    @SerializedName("order_id") var returnOrderId: String? = null,
    @SerializedName("esc_images") var images: List<String>? = null
)
