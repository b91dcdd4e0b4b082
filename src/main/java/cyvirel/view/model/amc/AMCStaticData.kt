package cyvirel.view.model.amc

import com.google.gson.annotations.SerializedName

/**
 * Fixed texts of the membership page: the join section's title and saving, and the reviews footer.
 */
data class AMCStaticData(
    @SerializedName("title") val title: String? = null,
    @SerializedName("sub_title") val subTitle: String? = null,
    @SerializedName("title_amount") val titleAmount: Int? = null,
    @SerializedName("footer_title") val footerTitle: String? = null,
    @SerializedName("footer_content") val footerContent: List<FooterContent>? = null
)
