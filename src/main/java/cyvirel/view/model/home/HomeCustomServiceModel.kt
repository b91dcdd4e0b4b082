/*
 * Carries a custom-service block's title, subtitle, colors, a grid number and CustomServiceModel
 * parts as Gson reads them.
 */
package cyvirel.view.model.home

import com.google.gson.annotations.SerializedName

/**
 * Keys and names differ: "text_color" fills titleColor, "sub_text_color" fills subTitleColor.
 */
data class HomeCustomServiceModel(
    @SerializedName("bg_color")
    val bgColor: String? = "",
    @SerializedName("grid")
    val grid: Int? = 0,
    @SerializedName("parts")
    val parts: List<CustomServiceModel>? = emptyList(),
    @SerializedName("sub_text_color")
    val subTitleColor: String? = "",
    @SerializedName("sub_title")
    val subTitle: String? = "",
    @SerializedName("text_color")
    val titleColor: String? = "",
    @SerializedName("title")
    val title: String? = "",
)
