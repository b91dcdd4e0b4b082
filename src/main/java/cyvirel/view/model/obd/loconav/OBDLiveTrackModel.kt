/*
 * Holds one live-tracking snapshot that Gson fills from the JSON keys named in each
 * @SerializedName, and is Parcelable so it can travel in Android Intents or Bundles.
 */
package cyvirel.view.model.obd.loconav

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class OBDLiveTrackModel(
    @SerializedName("last_trip_ts")
    val lastTripTs: String="",
    @SerializedName("updated_at")
    val updatedAt: String="",
    @SerializedName("stream")
    val stream: Stream?,
    @SerializedName("extra_args")
    val extraArgs: ExtraArgs?,
    @SerializedName("din")
    val din: String="",
    @SerializedName("vehicle_health")
    val vehicleHealth: VehicleHealth?,
    @SerializedName("smart_locations_data")
    val smartLocationsData: SmartLocationsData?,
    @SerializedName("vin")
    val vin: String="",
    @SerializedName("feedback")
    val feedback: String?="",
    @SerializedName("is_device_unplugged")
    val is_device_unplugged: Boolean?=false,
    @SerializedName("is_smartpark")
    val isSmartpark: Boolean?=false,
    @SerializedName("feedback_at")
    val feedbackAt: String?=""

):Parcelable
