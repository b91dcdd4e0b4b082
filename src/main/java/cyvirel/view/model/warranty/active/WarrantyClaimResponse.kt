/*
 * Gson model of the claim reply, reading the order_id key into orderId.
 */
package cyvirel.view.model.warranty.active

import com.google.gson.annotations.SerializedName

data class WarrantyClaimResponse(
    @SerializedName("order_id") val orderId: String? = ""
)
