/*
 * Holds one geofence record that Gson maps through the JSON keys gf, _id, name and gf_address.
 */
package cyvirel.view.model.obd

import com.google.gson.annotations.SerializedName

/**
 * flag has no annotation, so Gson matches it by its field name.
 */
data class GeoFenceList(
    @SerializedName("gf")
    val gf: String? = "",
    @SerializedName("_id")
    val id: String? = "",
    @SerializedName("name")
    val name: String? = "",
    @SerializedName("gf_address")
    val gfAddress: String? = "",
    val flag: Boolean = false
)
