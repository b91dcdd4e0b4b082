/*
 * Holds an emergency prompt parsed by Gson and passed between Android components as a Parcelable,
 * with @SerializedName mapping snake_case keys. Every parameter has a default, so Kotlin adds a
 * no-argument constructor: missing keys keep their empty-string or null defaults, but an explicit
 * JSON null still gives null. Only imgUrl and link can be reassigned.
 */
package cyvirel.view.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import cyvirel.view.model.model.remote.response.homeAdditional.BannerModel

import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the Parcelable code from the primary constructor, so each property here,
 * banners included, goes into the parcel.
 */
@Parcelize
data class EmergencyInfoModel(
    @SerializedName("is_cancelable")
    val is_cancelable: Boolean? = false,
    @SerializedName("deeplink")
    val deeplink: String? = "",
    @SerializedName("account_deeplink")
    val accountDeeplink: String? = "",
    @SerializedName("homepage_deeplink")
    val homeDeeplink: String? = "",
    @SerializedName("sos_deeplink")
    val sosDeeplink: String? = "",
    @SerializedName("cart_deeplink")
    val cartDeeplink: String? = "",
    @SerializedName("title")
    val title: String? = "",
    @SerializedName("icon")
    val icon: String? = "",
    @SerializedName("first")
    val first: String? = "",
    @SerializedName("second")
    val second: String? = "",
    @SerializedName("third")
    val third: String? = "",
    @SerializedName("img_url")
    var imgUrl: String? = "",
    @SerializedName("text")
    val text: String? = "",
    @SerializedName("sub_text")
    val subText: String? = "",
    @SerializedName("sos_text_miles")
    val sosTextMiles: String? = "",
    @SerializedName("link")
    var link: String? = "",
    @SerializedName("banners")
    val banners: List<BannerModel>? = null) : Parcelable
