/*
 * Bundles car, city and user-car identifiers plus a type, all as nullable strings; the identifiers
 * default to "0" and the type to empty text.
 */
package cyvirel.view.model.obd

import com.google.gson.annotations.SerializedName

data class OBDBatterySuggestionModel(
    @SerializedName("car_id")
    val carId: String? = "0",

    @SerializedName("city_id")
    val cityId: String? = "0",

    @SerializedName("user_car_id")
    val userCarId: String? = "0",

    @SerializedName("type")
    val type: String? = "",
)
