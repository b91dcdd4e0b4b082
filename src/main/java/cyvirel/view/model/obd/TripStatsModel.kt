/*
 * Carries one set of trip statistics read from JSON by Gson, each key bound through
 * @SerializedName to a nullable String, so numeric values such as speed or distance arrive as text
 * for callers to parse.
 */
package cyvirel.view.model.obd

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to an empty string, so a key absent from the JSON keeps "", while an
 * explicit JSON null yields null.
 */
data class TripStatsModel(
    @SerializedName("avg_speed")
    val avgSpeed: String? = "",
    @SerializedName("dist_travelled")
    val distTravelled: String? = "",
    @SerializedName("driving_score")
    val drivingScore: String? = "",
    @SerializedName("expenses")
    val expenses: String? = "",
    @SerializedName("fuel_efficiency")
    val fuelEfficiency: String? = "",
    @SerializedName("nAlerts")
    val nAlerts: String? = "",
    @SerializedName("Other_key1")
    val otherKey1: String? = "",
    @SerializedName("Other_key2")
    val otherKey2: String? = "",
    @SerializedName("Other_keyn")
    val otherKeyn: String? = "",
    @SerializedName("tot_driving_time")
    val totDrivingTime: String? = "",
    @SerializedName("tot_run_time")
    val totRunTime: String? = "",
)
