/*
 * Holds a warranty banner's title, subtitle, description lines and deep link, filled from JSON by
 * Gson and passed between Android components as a Parcelable.
 */
package cyvirel.view.model.warranty.banner

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable, so an explicit JSON null replaces its default.
 */
@Parcelize
data class WarrantyBannerDetail(
    @SerializedName("deep_link_url")
    val deepLinkUrl: String? = "",
    @SerializedName("desc")
    val desc: List<String>? = emptyList(),
    @SerializedName("sub_title")
    val subTitle: String? = "",
    @SerializedName("title")
    val title: String? = ""
) : Parcelable
