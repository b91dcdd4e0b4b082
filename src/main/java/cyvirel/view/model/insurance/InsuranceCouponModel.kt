/*
 * Pairs a coupon offer with an identifier and a title, parsed by Gson and made Parcelable.
 */
package cyvirel.view.model.insurance

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import cyvirel.view.model.model.remote.response.CouponOfferModel
import kotlinx.parcelize.Parcelize

/**
 * Fields are typed non-null, but Gson can still write null into them from a JSON null.
 */
@Parcelize
data class InsuranceCouponModel(
    @SerializedName("coupon_data")
    val couponData: CouponOfferModel = CouponOfferModel(),
    @SerializedName("identifier")
    val identifier: String = "",
    @SerializedName("title")
    val title: String = ""
) : Parcelable
