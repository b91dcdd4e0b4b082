/*
 * Holds an extended warranty's text, image and media URL lists, which Gson fills from snake_case
 * JSON keys such as sub_title and carousel_images.
 */
package cyvirel.view.model.warranty

import com.google.gson.annotations.SerializedName

/**
 * Text fields, arrows and bullets default to empty values, while the three media lists default to
 * null; only image is var.
 */
data class ExtendedWarranty(
    @SerializedName("arrows")
    val arrows: List<String>? = emptyList(),
    @SerializedName("bullets")
    val bullets: List<String>? = emptyList(),
    @SerializedName("image")
    var image: String? = "",
    @SerializedName("sub_title")
    val subTitle: String? = "",
    @SerializedName("title")
    val title: String? = "",
    @SerializedName("strip_text")
    val stripText: String? = "",
    @SerializedName("carousel_images")
    val carouselImages: List<String>? = null,
    @SerializedName("video_urls")
    val videoUrls: List<String>? = null,
    @SerializedName("gif_urls")
    val gifUrls: List<String>? = null,
)
