/*
 * Describes one brand type option with its description, extra price, recommendation flag and oil
 * type, mapped by Gson from snake_case JSON keys.
 */
package cyvirel.view.model.account.preference

import com.google.gson.annotations.SerializedName

/**
 * Only isSelected is mutable and lacks a SerializedName key, so it holds selection state set after
 * parsing.
 */
data class BrandTypeModel(
    @SerializedName("brand_description")
    val brandDescription: String? = "",
    @SerializedName("brand_type_name")
    val brandTypeName: String? = "",
    @SerializedName("extra_price")
    val extraPrice: String? = "",
    @SerializedName("is_recommended")
    val isRecommended: Boolean? = false,
    @SerializedName("name")
    val name: String? = "",
    @SerializedName("new_strike_through")
    val newStrikeThrough: String? = "",
    @SerializedName("oil_type")
    val oilType: String? = "",
    var isSelected: Boolean = false,
)
