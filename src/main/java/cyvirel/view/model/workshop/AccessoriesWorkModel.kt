/*
 * Carries a workshop section decoded from JSON by Gson under the named keys, with Parcelable
 * support generated by kotlinx.parcelize so it can pass between Android components along with its
 * nested Workshop entries.
 */
package cyvirel.view.model.workshop

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Absent keys keep these defaults, with count set to -1 rather than 0, but an explicit JSON null
 * still yields null, so readers must handle null.
 */
@Parcelize
data class AccessoriesWorkModel(
    @SerializedName("count") val count: Int? = -1,
    @SerializedName("locate_us") val locateUs: String? = "",
    @SerializedName("sub_title") val subTitle: String? = "",
    @SerializedName("title") val title: String? = "",
    @SerializedName("workshop_images") val workshopImages: List<String>? = emptyList(),
    @SerializedName("workshops") val workshops: List<Workshop>? = emptyList(),
    @SerializedName("title_color") val titleColor: String? = "",
    @SerializedName("sub_title_color") val subTitleColor: String? = "",
    @SerializedName("bg_color") val bgColor: String? = "",
    @SerializedName("bg_image") val bgImage: String? = ""
): Parcelable
