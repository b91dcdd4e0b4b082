/*
 * Describes one oil brand from a JSON response, with prices kept as strings defaulting to "0.0"
 * and an optional nested OilDescriptionModel under "pop_up".
 */
package cyvirel.view.model.model.remote.response.homeCategories

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Only isSelected and brandRate are var and may change after parsing; isSelected has no
 * SerializedName, so Gson matches it by its field name.
 */
@Parcelize
data class OilBrands(
    @SerializedName("extra_price") val extraPrice: String? = "0.0",
    @SerializedName("name") val name: String? = "",
    @SerializedName("brand_description") val branddescription: String? = "",
    @SerializedName("is_recommended") val is_recommended: Boolean = false,
    @SerializedName("new_strike_through") val newStrikeThrough: String? = "",
    @SerializedName("oil_type") val oilType: String? = "",
    @SerializedName("brand_type_name") val brandTypeName: String? = "",
    var isSelected: Boolean = false,
    @SerializedName("price") val price: String? = "0.0",
    @SerializedName("brand_rate") var brandRate: String? = "",
    @SerializedName("pop_up") val popUp: OilDescriptionModel? = null,
) : Parcelable
