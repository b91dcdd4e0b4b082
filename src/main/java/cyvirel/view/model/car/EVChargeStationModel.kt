/*
 * Describes one EV charging station as read from JSON through Gson key names.
 */
package cyvirel.view.model.car

import com.google.gson.annotations.SerializedName

/**
 * Coordinates are kept as strings; every field is nullable and defaults to null.
 */
data class EVChargeStationModel(
    @SerializedName("address") val address: String? = null,
    @SerializedName("dealer") val dealer: String? = null,
    @SerializedName("latitude") val latitude: String? = null,
    @SerializedName("longitude") val longitude: String? = null,
    @SerializedName("name") val name: String? = null
)
