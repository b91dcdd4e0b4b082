/*
 * Holds one brand entry, mapped by Gson from snake_case JSON keys, including its nested list of
 * brand types.
 */
package cyvirel.view.model.account.preference

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so callers must handle null values.
 */
data class BrandListModel(
    @SerializedName("brand_image")
    val brandImage: String? = "",
    @SerializedName("brand_name")
    val brandName: String? = "",
    @SerializedName("brand_type")
    val brandType: List<BrandTypeModel>? = emptyList(),
    @SerializedName("recommended_brand")
    val recommendedBrand: String? = ""
)
