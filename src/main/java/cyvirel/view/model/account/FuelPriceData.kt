/*
 * Holds one fuel's price entry as nullable strings that Gson fills from the matching JSON keys.
 */
package cyvirel.view.model.account

import com.google.gson.annotations.SerializedName

/**
 * Only priceVariationFlag is var, so it alone can be changed after parsing.
 */
data class FuelPriceData(
    @SerializedName("price")
    val price: String? = "",
    @SerializedName("fuel_name")
    val fuelName: String? = "",
    @SerializedName("price_variation_flag")
    var priceVariationFlag: String? = "",
    @SerializedName("variation")
    val variation: String? = ""
)
