/*
 * Holds one garage from JSON: address, gmName, id, coordinates and map link, all as nullable
 * strings.
 */
package cyvirel.retail.room.entities

import com.google.gson.annotations.SerializedName

/**
 * Latitude and longitude stay strings with a "0.0" default, so callers must parse them before any
 * numeric use.
 */
data class Garage(
    @SerializedName("display_address")
    val displayAddress: String? = "",
    @SerializedName("gm_name")
    val gmName: String? = "",
    @SerializedName("id")
    val id: String? = "0",
    @SerializedName("latitude")
    val latitude: String? = "0.0",
    @SerializedName("longitude")
    val longitude: String? = "0.0",
    @SerializedName("map_link")
    val mapLink: String? = ""
)
