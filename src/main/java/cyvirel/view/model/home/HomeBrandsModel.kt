/*
 * Holds a brand section's title, subtitle and HomeAllBrandModel entries; absent JSON keys keep the
 * empty defaults, explicit nulls become null.
 */
package cyvirel.view.model.home

import com.google.gson.annotations.SerializedName

data class HomeBrandsModel(
    @SerializedName("all_brands")
    val allBrands: List<HomeAllBrandModel>? = emptyList(),
    @SerializedName("brands_sub_title")
    val brandsSubTitle: String? = "",
    @SerializedName("brands_title")
    val brandsTitle: String? = ""
)
