/*
 * Parses an order-update reply into its data payload, message text and status flag, each
 * defaulting when the key is missing.
 */
package cyvirel.view.model.order.update

import com.google.gson.annotations.SerializedName

data class OrderUpdateResponse(
    @SerializedName("data")
    val data: Data? = Data(),
    @SerializedName("msg")
    val msg: String? = "",
    @SerializedName("status")
    val status: Boolean? = false
)
