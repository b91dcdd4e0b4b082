/*
 * Holds one home offer banner, with text, colours, images, a timer and a deeplink read from
 * snake_case JSON keys, and travels between Android components as a Parcelable.
 */
package cyvirel.view.model.model.remote.response.homeAdditional

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every parameter has a default, so absent JSON keys keep them; smallBannerList has no serialized
 * name and nests further OfferModel items.
 */
@Parcelize
data class OfferModel(
    @SerializedName("deeplink")
    val deeplink: String? = "",
    @SerializedName("is_small_banner")
    var isSmallBanner: String? = "",
    @SerializedName("offer_title")
    val offerTitle: String? = "",
    @SerializedName("offer_sub_title")
    val offerSubTitle: String? = "",
    @SerializedName("bg_color")
    val bgColor: String? = "",
    @SerializedName("bg_image")
    val bgImage: String? = "",
    @SerializedName("sub_title_color")
    val subTitleColor: String? = "",
    @SerializedName("title_color")
    val titleColor: String? = "",
    @SerializedName("is_header_image")
    val isHeaderImage: String? = "",
    @SerializedName("banner_url")
    val icon: String? = "",
    @SerializedName("banner_urls")
    val icons: List<String> = emptyList(),
    @SerializedName("banner_timer")
    val bannerTimer: String? = "",
    @SerializedName("multi_banner_urls")
    val banners: List<BannerModel>? = null,
    var smallBannerList: List<OfferModel>? = emptyList()
) : Parcelable
