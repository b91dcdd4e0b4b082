/*
 * Holds one on/off flag per OBD alert category, read from or written to JSON by Gson under the
 * snake_case keys shown. Each flag is nullable and defaults to false.
 */
package cyvirel.view.model.obd

import com.google.gson.annotations.SerializedName

/**
 * Two properties keep the JSON key as their Kotlin name, so they have no camelCase alias.
 */
data class OBDAlertNotificationModel(
    @SerializedName("general_alerts")
    val generalAlerts: Boolean? = false,

    @SerializedName("speed_alerts")
    val speedAlerts: Boolean? = false,

    @SerializedName("geofence_alerts")
    val geofenceAlerts: Boolean? = false,

    @SerializedName("antitheft_alerts")
    val antiTheftAlerts: Boolean? = false,

    @SerializedName("emergency_alerts")
    val emergencyAlert: Boolean? = false,

    @SerializedName("tow_alerts")
    val tow_alerts: Boolean? = false,

    @SerializedName("vo_alerts")
    val vo_alerts: Boolean? = false,
)
