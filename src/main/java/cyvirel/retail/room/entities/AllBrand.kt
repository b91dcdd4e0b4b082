/*
 * Carries one brand entry read by Gson, with main and sub images, text, a deeplink and a start and
 * end colour pair.
 */
package cyvirel.retail.room.entities

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so any key absent from the JSON leaves its property null.
 */
data class AllBrand(
    @SerializedName("end_color")
    val endColor: String? = null,
    @SerializedName("main_img")
    val mainImg: String? = null,
    @SerializedName("start_color")
    val startColor: String? = null,
    @SerializedName("sub_img")
    val subImg: String? = null,
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("deeplink")
    val deeplink: String? = null
)
