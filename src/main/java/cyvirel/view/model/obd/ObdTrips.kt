/*
 * Holds the latest trips from the JSON data key plus the static block, both null by default.
 */
package cyvirel.view.model.obd

import com.google.gson.annotations.SerializedName
import cyvirel.retail.room.entities.OBDTripsModel

data class ObdTrips(
    @SerializedName("data") var obdLatestTrips: List<OBDTripsModel>? = null,
    @SerializedName("static")var static: Static? = null
)
