package cyvirel.view.model.account

import com.google.gson.annotations.SerializedName

/**
 * Diesel, petrol and cng default to null, and each is
 * null when the response omits it.
 */
data class FuelPriceModel(
    @SerializedName("created_date")
    val createdDate: String? = "",
    @SerializedName("day_type")
    val dayType: String? = "",
    @SerializedName("diesel")
    val diesel: FuelPriceData? = null,
    @SerializedName("district")
    val district: String? = "",
    @SerializedName("fuel_data")
    val fuelData: MutableList<FuelData?> = ArrayList(),
    @SerializedName("note")
    val note: String? = "",
    @SerializedName("petrol")
    val petrol: FuelPriceData? = null,
    @SerializedName("cng")
    val cng: FuelPriceData? = null,
    @SerializedName("state")
    val state: String? = "",
    @SerializedName("trend_title")
    val trendTitle: String? = ""
)
