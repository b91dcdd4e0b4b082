/*
 * Carries an odometer reading request that Gson serializes under snake_case JSON keys.
 */
package cyvirel.view.model.search.model

import com.google.gson.annotations.SerializedName

/**
 * Unset IDs default to the string "0"; city and reading default to integer zero.
 */
data class OdometerRequestModel(
    @SerializedName("user_id") val userId: String? = "0",
    @SerializedName("car_id") val carId: String? = "0",
    @SerializedName("city_id") val cityId: Int? = 0,
    @SerializedName("user_car_id") val userCarId: String? = "0",
    @SerializedName("meter_reading") val meterReading: Int? = 0
)
