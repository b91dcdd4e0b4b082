/*
 * Describes a styled service section decoded by Gson: a list of service entries, titles and
 * subtitles with their colours, a background colour and image, and a second set of _v2 styling
 * fields beside the plain ones.
 */
package cyvirel.view.model.subcat

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so absent keys fall back to empty values.
 */
data class PopularServiceModel(
    @SerializedName("data")               val serviceDetail : List<GenericListAndDetailModel> = emptyList(),
    @SerializedName("bottom_data")        val bottomData    : PopularServiceModel? = null,
    @SerializedName("subtitle_v2")        val subtitleV2    : String?  = "",
    @SerializedName("title_v2")           val titleV2       : String?  = "",
    @SerializedName("title_color_v2")     val titleColorV2  : String?  = "",
    @SerializedName("sub_title_color_v2") val subTitleColorV2: String? = "",
    @SerializedName("bg_color_v2")        val bgColorV2     : String?  = "",
    @SerializedName("subtitle")           val subtitle      : String?  = "",
    @SerializedName("title")              val title         : String?  = "",
    @SerializedName("title_color")        val titleColor    : String?  = "",
    @SerializedName("sub_title_color")    val subTitleColor : String?  = "",
    @SerializedName("bg_color")           val bgColor       : String?  = "",
    @SerializedName("background_image")   val bgImage       : String?  = "",
)
