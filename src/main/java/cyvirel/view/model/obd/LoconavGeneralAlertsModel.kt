/*
 * Gson-mapped alert settings keyed by snake_case JSON names; every numeric field is a nullable
 * Double defaulting to 0.0.
 */
package cyvirel.view.model.obd

import com.google.gson.annotations.SerializedName

data class LoconavGeneralAlertsModel (
    @SerializedName("vehicle_idle")
    var vehicle_idle: Double? = 0.0,
    @SerializedName("fatigue")
    var fatigue: Double? = 0.0,
    @SerializedName("over_rev")
    var over_rev: Double? = 0.0,
    @SerializedName("sharp_turn")
    var sharp_turn: Double? = 0.0,
    @SerializedName("sudden_acceleration")
    var sudden_acceleration: Double? = 0.0,
    @SerializedName("sudden_braking")
    var sudden_braking: Double? = 0.0,
    @SerializedName("driving_style")
    var drivingStyle: String? = "custom"
)
