package cyvirel.view.model

import com.google.gson.annotations.SerializedName

/**
 * A geofence of the connected-car device: centre, radius and name.
 */
data class LoconavGeofenceModel(
    @SerializedName("id") val id: String? = null,
    @SerializedName("lat") val lat: Double? = null,
    @SerializedName("long") val long: Double? = null,
    @SerializedName("radius") val radius: Int? = null,
    @SerializedName("name") val name: String? = null
)
