/*
 * Carries a coupon's code, title and subtitle, each nullable and defaulting to empty; @Parcelize
 * lets it pass through a Bundle.
 */
package cyvirel.retail.room.entities

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CouponCodeModel(
    @SerializedName("code") val code: String? = "",
    @SerializedName("sub_title") val subTitle: String? = "",
    @SerializedName("title") val title: String? = ""
) : Parcelable
