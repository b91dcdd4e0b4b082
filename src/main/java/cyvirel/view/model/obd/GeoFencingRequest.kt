/*
 * Carries a geofence's centre lat and lng, its name and its radius, each under a matching Gson
 * JSON key.
 */
package cyvirel.view.model.obd

import com.google.gson.annotations.SerializedName

data class GeoFencingRequest(
    @SerializedName("lat")
    val lat: Double? = 0.0,
    @SerializedName("lng")
    val lng: Double? = 0.0,
    @SerializedName("name")
    val name: String? = "",
    @SerializedName("radius")
    val radius: Int? = 0,
)
