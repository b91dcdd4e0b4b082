/*
 * Holds an Ncb discount filter section read by Gson, with its title, subtitle, info text and
 * option list.
 */
package cyvirel.view.model.insurance

import com.google.gson.annotations.SerializedName

/**
 * Options default to null, not an empty list, so readers must null-check before iterating.
 */
data class InsuranceFilterNcbDiscountModel(
    @SerializedName("key")
    val key: String? = "",
    @SerializedName("more_info_text")
    val moreInfoText: String? = "",
    @SerializedName("options")
    val options: List<InsuranceFilterNCBOptionModel>? = null,
    @SerializedName("sub_title")
    val subTitle: String? = "",
    @SerializedName("title")
    val title: String? = "",
)
