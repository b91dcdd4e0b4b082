/*
 * Pairs a heading with a list of coupon codes; @Parcelize generates the Parcelable code so
 * instances can travel in Bundles or Intents.
 */
package cyvirel.retail.room.entities

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class DetailOffersSectionModel(
    @SerializedName("coupon_code")
    val couponCode: List<CouponCodeModel>? = emptyList(),
    @SerializedName("heading")
    val heading: String? = ""
) : Parcelable
