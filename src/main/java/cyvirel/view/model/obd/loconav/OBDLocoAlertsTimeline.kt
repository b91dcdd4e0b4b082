/*
 * Holds one timeline alert entry parsed by Gson, with location, time and type kept as nullable
 * strings.
 */
package cyvirel.view.model.obd.loconav

import com.google.gson.annotations.SerializedName

data class OBDLocoAlertsTimeline(
    @SerializedName("location")
    val location: String? = "",
    @SerializedName("time")
    val time: String? = "",
    @SerializedName("type")
    val type: String? = ""
)
