/*
 * Holds an oil brand's name, description, recommendation flag and price strings as Gson reads them
 * from JSON, and is Parcelable through Parcelize.
 */
package cyvirel.view.model.servicelist

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * brandPrice defaults to "0.0" rather than an empty string, and keeps that value when brand_price
 * is absent because the all-default constructor lets Gson start from these defaults.
 */
@Parcelize
data class OilBrandNameAndPriceModel(

    @SerializedName("extra_price")
    val extraPrice: String? = "",


    @SerializedName("brand_name")
    val brandName: String? = "",

    @SerializedName("brand_description")
    val brandDes: String? = "",

    @SerializedName("is_recommended")
    val is_recommended: Boolean = false,

    @SerializedName("new_strike_through")
    val newStrikeThrough: String? = "",

    @SerializedName("brand_price")
    val brandPrice: String? = "0.0",
) : Parcelable
