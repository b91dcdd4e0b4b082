/*
 * Holds a set of on/off settings that Gson reads from and writes to JSON, one nullable Boolean per
 * key, with no logic of its own.
 */
package cyvirel.view.model.obd

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor that Gson can
 * use. A key missing from the JSON then stays false, but an explicit JSON null sets the field to
 * null, so readers must handle null.
 */
data class AutoStatusIVRModel(

    @field:SerializedName("do_not_track") var doNotTrack: Boolean? = false,
    @field:SerializedName("auto_at") var autoAt: Boolean? = false,
    @field:SerializedName("auto_at_msg") var autoAtMsg: Boolean? = false,
    @field:SerializedName("auto_tow") var autoTow: Boolean? = false,
    @field:SerializedName("auto_tow_msg") var autoTowMsg: Boolean? = false,
    @field:SerializedName("auto_expense") var autoExpense: Boolean? = false,
    @field:SerializedName("ign_vo") var ign_vo: Boolean? = false,
    @field:SerializedName("geofence_vo") var geofence_vo: Boolean? = false,
    @field:SerializedName("at_vo") var atVo: Boolean? = false,
    @field:SerializedName("tow_vo") var towVo: Boolean? = false,
    @field:SerializedName("dr_alerts") var drAlerts: Boolean? = false,
    @field:SerializedName("auto_dr_msg") var autoDrMsg: Boolean? = false,
    @field:SerializedName("auto_dr") var autoDr: Boolean? = false,

    @field:SerializedName("general_alerts") var generalAlerts: Boolean? = false,
    @field:SerializedName("speed_alerts") var speedAlerts: Boolean? = false,
    @field:SerializedName("geofence_alerts") var geofenceAlerts: Boolean? = false,
    @field:SerializedName("tow_alerts") var towAlerts: Boolean? = false,
    @field:SerializedName("antitheft_alerts") var antitheftAlerts: Boolean? = false,
    @field:SerializedName("vo_alerts") var voAlerts: Boolean? = false,
    @field:SerializedName("emergency_alerts") var emergencyAlerts: Boolean? = false,
)
