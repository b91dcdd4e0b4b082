/*
 * Gson maps a JSON object keyed by the numbers 1 to 5 onto named speed thresholds, from low up to
 * speed_limit.
 */
package cyvirel.view.model.obd

import com.google.gson.annotations.SerializedName

data class OBDSpeedRangesModel(
    @SerializedName("3")
    var cruising: Int? = 0,
    @SerializedName("4")
    var high: Int? = 0,
    @SerializedName("1")
    var low: Int? = 0,
    @SerializedName("2")
    var medium: Int? = 0,
    @SerializedName("5")
    var speed_limit: Int? = 0
)
