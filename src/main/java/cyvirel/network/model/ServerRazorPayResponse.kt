package cyvirel.network.model

import com.google.gson.annotations.SerializedName

/**
 * Envelope of the checkout calls: ServerResponse's fields plus the payment order (plain or token),
 * the duplicate order when one exists, and whether the order cancels an earlier one.
 */
data class ServerRazorPayResponse<T>(
    @field:SerializedName("status")
    val status: Boolean,
    @field:SerializedName("data")
    val data: T,
    @field:SerializedName("message")
    val message: String? = null,
    @field:SerializedName("error")
    val error: String? = null,
    @field:SerializedName("errorCode")
    val errorCode: Int = 0,
    @field:SerializedName("razorpayOrder")
    val razorpayOrder: T? = null,
    @field:SerializedName("tokenRazorPayOrder")
    val tokenRazorPayOrder: T? = null,
    @field:SerializedName("duplicate")
    val duplicate: T? = null,
    @field:SerializedName("isCancelFlow")
    val isCancelFlow: Boolean? = null
)
