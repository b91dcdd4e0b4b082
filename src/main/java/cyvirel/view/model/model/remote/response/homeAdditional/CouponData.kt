/*
 * Holds a coupon's code plus its discount and minimum-order display texts, read by Gson and made
 * Parcelable through @Parcelize.
 */
package cyvirel.view.model.model.remote.response.homeAdditional

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CouponData(
    @SerializedName("code")
    val code: String,
    @SerializedName("discount_side_text")
    val discountSideText: String,
    @SerializedName("min_order_text")
    val minOrderText: String
) :Parcelable
