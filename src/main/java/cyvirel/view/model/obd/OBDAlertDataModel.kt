/*
 * Gson model of an alert response whose fields map from short JSON keys, and each field is
 * nullable with an empty or null default.
 */
package cyvirel.view.model.obd

import com.google.gson.annotations.SerializedName

data class OBDAlertDataModel(
    @SerializedName("alerts")
    val alerts: List<Alert?>? = listOf(),
    @SerializedName("et")
    val et: String? = "",
    @SerializedName("p")
    val p: List<List<String>>? = ArrayList(),
    @SerializedName("p_v2")
    val pV2: List<List<String>>? = ArrayList(),
    @SerializedName("st")
    val st: String? = "",
    @SerializedName("ver")
    val ver: String? = "",
    @SerializedName("speed_range")
    val speedRanges: OBDSpeedRangesModel? = null
)
