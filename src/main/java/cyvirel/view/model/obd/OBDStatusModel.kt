/*
 * Holds OBD trip and status values that Gson reads from the JSON keys named in each annotation,
 * and that Android can pass between components as a Parcelable. Every value stays a nullable
 * String, so callers must parse any numbers themselves and handle null when a key is missing.
 */
package cyvirel.view.model.obd

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code from the constructor properties only, so any new field must
 * go in the primary constructor to be carried.
 */
@Parcelize
data class OBDStatusModel (
    @SerializedName("alerts"         ) val alerts         : String? = null,
    @SerializedName("avg_speed"      ) val avgSpeed       : String? = null,
    @SerializedName("dist_travelled" ) val distTravelled  : String? = null,
    @SerializedName("driven"         ) val driven         : String? = null,
    @SerializedName("f"              ) val f              : String? = null,
    @SerializedName("fuel_efficiency") val fuelEfficiency : String? = null,
    @SerializedName("ha"             ) val ha             : String? = null,
    @SerializedName("hb"             ) val hb             : String? = null,
    @SerializedName("idled"          ) val idled          : String? = null,
    @SerializedName("or"             ) val or             : String? = null,
    @SerializedName("os"             ) val os             : String? = null
): Parcelable
