/*
 * Holds a coupon read from JSON. Unlike City, every field is a non-null String, so the discount
 * stays text with a "0.0" default, and the JSON "id" key fills couponId.
 */
package cyvirel.view.model.model.remote.response

import com.google.gson.annotations.SerializedName

data class CouponModel(
        @SerializedName("coupon_code")
        val code: String = "",

        @SerializedName("id")
        val couponId: String = "",

        @SerializedName("total_discount")
        val totalDiscount: String = "0.0",

        @SerializedName("message")
        val message: String = ""
)
