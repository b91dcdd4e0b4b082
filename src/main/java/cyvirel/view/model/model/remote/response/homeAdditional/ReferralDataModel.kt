/*
 * Carries referral card data parsed from JSON by Gson and passed between Android components as a
 * Parcelable.
 */
package cyvirel.view.model.model.remote.response.homeAdditional

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every property is nullable and has a default; amount is kept as text, defaulting to "0.0".
 */
@Parcelize
data class ReferralDataModel(
    @SerializedName("title")
    var title: String? = "",
    @SerializedName("sub_title")
    var subTitle: String? = "",
    @SerializedName("amount")
    var amount: String? = "0.0",
    @SerializedName("refer_image_big")
    var referralImageBig: String? = "",
    @SerializedName("button_text")
    var buttonText: String? = "",
    @SerializedName("referral_image")
    var referralImage: String? = ""
) : Parcelable
