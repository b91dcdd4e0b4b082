/*
 * Holds the list Gson reads from the JSON key "gf"; it is empty by default.
 */
package cyvirel.view.model.obd

import com.google.gson.annotations.SerializedName

data class OBDAleart2(
    @SerializedName("gf")
    val geoFenceList:List<GeoFenceList> = emptyList()
)
