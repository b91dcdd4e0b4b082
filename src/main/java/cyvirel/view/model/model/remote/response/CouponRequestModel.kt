/*
 * Body that sends a single coupon id, which defaults to an empty string.
 */
package cyvirel.view.model.model.remote.response

import com.google.gson.annotations.SerializedName

data class CouponRequestModel(
    @SerializedName("id")
    val id: String = "",
)
