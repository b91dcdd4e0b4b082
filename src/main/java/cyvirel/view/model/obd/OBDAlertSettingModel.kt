/*
 * Groups three alert-setting sections under short JSON keys; each defaults to null, so callers
 * must null-check.
 */
package cyvirel.view.model.obd

import com.google.gson.annotations.SerializedName

data class OBDAlertSettingModel(
    @SerializedName("al1")
    val alerts1: OBDGeneralAlertsModel? = null,

    @SerializedName("sr")
    val speedRanges: OBDSpeedRangesModel? = null,

    @SerializedName("al2")
    val  al2: OBDAleart2?= null
)
