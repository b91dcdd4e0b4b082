/*
 * Holds a popup's heading, sub-heading, text, icon, image, strip data and coupon list, each filled
 * by Gson from the JSON key named in its annotation.
 */
package cyvirel.view.model.model.remote.response.homeAdditional

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class GoAppSavePopup(
    @SerializedName("heading")
    val heading: String,
    @SerializedName("icon")
    val icon: String,
    @SerializedName("image")
    val image: String,
    @SerializedName("strip_data")
    val stripData: StripData,
    @SerializedName("coupons_data")
    var couponsData: ArrayList<CouponData>,
    @SerializedName("sub_heading")
    val subHeading: String,
    @SerializedName("text")
    val text: String
) : Parcelable
