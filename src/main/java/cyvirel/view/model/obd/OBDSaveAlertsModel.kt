/*
 * Holds driving alert thresholds that Gson maps to snake_case JSON keys; every field is nullable
 * but starts at zero.
 */
package cyvirel.view.model.obd

import com.google.gson.annotations.SerializedName

class OBDSaveAlertsModel {
    @SerializedName("harsh_braking")
    var harshBraking: Double? = 0.0

    @SerializedName("harsh_acc")
    var harshAcc: Double? = 0.0

    @SerializedName("idle_time")
    var idleTime: Int? = 0

    @SerializedName("fatigue")
    var fatigue: Int? = 0

    @SerializedName("over_rev")
    var overRev: Int? = 0
}
