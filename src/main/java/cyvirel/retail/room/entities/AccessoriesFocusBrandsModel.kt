/*
 * Carries a brand list plus a title and subtitle, which Gson fills from the matching JSON keys.
 */
package cyvirel.retail.room.entities

import com.google.gson.annotations.SerializedName

data class AccessoriesFocusBrandsModel (

    @SerializedName("all_brands")
    val allBrands : List<AllBrand>? = null,
    @SerializedName("sub_title")
    val subTitle : String? = null,
    @SerializedName("title")
    val title : String? = null
)
