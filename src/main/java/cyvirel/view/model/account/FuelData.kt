/*
 * Holds diesel, petrol and CNG prices plus a modification date, all kept as strings mapped from
 * snake_case JSON keys.
 */
package cyvirel.view.model.account

import com.google.gson.annotations.SerializedName

data class FuelData(
    @SerializedName("diesel_price")
    val dieselPrice: String? = "",
    @SerializedName("modified_date")
    val modifiedDate: String? = "",
    @SerializedName("petrol_price")
    val petrolPrice: String? = "",
    @SerializedName("cng_price")
    val cngPrice: String? = "",
)
