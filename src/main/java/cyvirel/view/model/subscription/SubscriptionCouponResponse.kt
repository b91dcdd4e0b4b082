/*
 * Gson maps a coupon JSON object onto this class; every field is nullable and defaults to zero or
 * an empty string.
 */
package cyvirel.view.model.subscription

import com.google.gson.annotations.SerializedName

data class SubscriptionCouponResponse(
    @SerializedName("count")
    val count: Int? = 0,
    @SerializedName("discount")
    val discount: Float? = 0f,
    @SerializedName("id")
    val id: Int? = 0,
    @SerializedName("seller_id")
    val sellerId: String? = "",
    @SerializedName("voucher_code")
    val voucher_code: String? = ""
)
