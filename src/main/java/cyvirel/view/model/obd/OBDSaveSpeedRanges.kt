/*
 * Carries speed band values that Gson maps by the JSON keys shown, each nullable and defaulting to
 * zero.
 */
package cyvirel.view.model.obd

import com.google.gson.annotations.SerializedName

data class OBDSaveSpeedRanges(
    @SerializedName("cruising")
    var cruising: Int? = 0,
    @SerializedName("high")
    var high: Int? = 0,
    @SerializedName("low")
    var low: Int? = 0,
    @SerializedName("medium")
    var medium: Int? = 0,
    @SerializedName("speed_limit")
    var speed_limit: Int? = 0
)
