package cyvirel.view.model

import com.google.gson.annotations.SerializedName

/**
 * The extended-warranty section of the home response.
 */
data class WarrantyInfoModel(
    @SerializedName("title") val title: String? = null,
    @SerializedName("image") var image: String? = null,
    @SerializedName("strip_text") val stripText: String? = null,
    @SerializedName("carousel_images") val carouselImages: List<String>? = null,
    // The account screen's warranty row: shown when status is true, opening deeplink.
    @SerializedName("status") val status: Boolean? = null,
    @SerializedName("subtitle") val subtitle: String? = null,
    @SerializedName("deeplink") val deeplink: String? = null
)
