/*
 * Describes one oil brand entry, mapped by Gson from snake_case JSON keys and made Parcelable
 * through the Parcelize plugin, so it can be put in a Bundle or Intent.
 */
package cyvirel.view.model.servicelist

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import cyvirel.view.model.model.remote.response.homeCategories.OilBrands
import kotlinx.parcelize.Parcelize

/**
 * isSelected has no SerializedName, so Gson uses the property name; as a var it can be changed
 * after parsing, and Parcelize writes it into the parcel along with the other constructor
 * properties.
 */
@Parcelize
data class OilBrandListModel(

    @SerializedName("brand_image")
    val brandImage: String? = "",


    @SerializedName("brand_name")
    val brandName: String? = "",


    @SerializedName("name")
    val name: String? = "",

    @SerializedName("price")
    val price: String? = "",

    @SerializedName("oil_type")
    val oilType: String? = "",


    @SerializedName("brand_type")
    val brandType: List<OilBrands>? = listOf(),

    @SerializedName("recommended_brand")
    val recommendedBrand: String? = "",


    //If selected
    var isSelected:Boolean = false


) : Parcelable
