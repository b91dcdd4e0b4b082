/*
 * Gson maps the JSON keys lat_long, name, reason and smart_location_id onto four read-only strings
 * defaulting to empty.
 */
package cyvirel.view.model.obd

import com.google.gson.annotations.SerializedName

data class OBDAllMakersModel(

    @SerializedName("lat_long")
    val latLong: String? = "",
    @SerializedName("name")
    val name: String? = "",
    @SerializedName("reason")
    val reason: String? = "",
    @SerializedName("smart_location_id")
    val smart_location_id: String? = ""
)
