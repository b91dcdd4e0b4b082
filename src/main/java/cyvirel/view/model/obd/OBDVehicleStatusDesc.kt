/*
 * Groups one OBDStatusDescription per vehicle state, read from JSON by Gson and passed between
 * Android components as a Parcelable.
 */
package cyvirel.view.model.obd

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
class OBDVehicleStatusDesc(
    @SerializedName("updating")
    var updating : OBDStatusDescription? = null,
    @SerializedName("parked")
    var parked: OBDStatusDescription? = null,
    @SerializedName("stopped")
     var stopped: OBDStatusDescription? = null,
    @SerializedName("running")
     var running: OBDStatusDescription? = null,
    @SerializedName("smart_park")
    var smartPark: OBDStatusDescription? = null,

): Parcelable
