/*
 * Holds the _id string from a set-geofence response, as Gson parses it.
 */
package cyvirel.view.model.obd

import com.google.gson.annotations.SerializedName

data class SetGeoFenceResponse(

    @SerializedName("_id")
    val id : String? = ""

)
