/*
 * Holds the server's current-city answer: a City value, two availability flags and
 * latitude/longitude coordinates, mapped from JSON keys.
 */
package cyvirel.view.model.model.remote.response

import com.google.gson.annotations.SerializedName

data class CurrentCityResponse(
    @SerializedName("city")
    val city: City,
    @SerializedName("is_avilable")
    val is_avilable: Boolean,
    @SerializedName("is_bike_available")
    val is_bike_available: Boolean,
    @SerializedName("geolatitude")
    val geolatitude : Double,
    @SerializedName("geolongitude")
    val geolongitude : Double
)
