/*
 * Holds one trip record read from JSON by Gson, with each property bound to its wire key through
 * @SerializedName so that Kotlin names and JSON keys can differ. Because every parameter has a
 * default, Kotlin also emits a no-argument constructor, so keys absent from the JSON keep these
 * defaults, while an explicit JSON null still leaves the property null.
 */
package cyvirel.view.model.obd

import com.google.gson.annotations.SerializedName

/**
 * Numeric values arrive in mixed forms: distanceTravelled and topSpeed are strings, while speeds
 * and times are doubles, so callers must parse the strings themselves. A missing "timer" key
 * yields 5000.
 */
data class OBDLatestTripModel(
    @SerializedName("data")
    val data: String? = "",
    @SerializedName("alerts")
    val alerts: List<AlertModel>? = null,
    @SerializedName("avg_speed")
    val avgSpeed: Double? = 0.0,
    @SerializedName("date")
    val date: String? = "",
    @SerializedName("distance_travelled")
    val distanceTravelled: String? = "0",
    @SerializedName("driver_note")
    val driverNote: String? = "",
    @SerializedName("end_loc")
    val endLoc: String? = "",
    @SerializedName("end_time")
    val endTime: String? = "",
    @SerializedName("fuel_efficiency")
    val fuel_efficiency: Double? = 0.0,
    @SerializedName("path")
    val path: List<String>? = null,
    @SerializedName("run_time")
    val runTime: Double? = 0.0,
    @SerializedName("start_loc")
    val startLoc: String? = "",
    @SerializedName("start_time")
    val startTime: String? = "",
    @SerializedName("top_speed")
    val topSpeed: String? = "",
    @SerializedName("fuel_consumption")
    val fuel_consumption: String? = "",
    @SerializedName("fuel_expense")
    val fuel_expense: String? = "",
    @SerializedName("trip_id")
    val tripId: String? = "",
    @SerializedName("start_address")
    val startAddress: String? = "",
    @SerializedName("end_address")
    val endAddress: String? = "",
    @SerializedName("trip_number")
    val tripNumber: Int? = 0,
    @SerializedName("idle_time")
    val idleTime: Double? = 0.0,
    @SerializedName("total_time")
    val totalTime: Double? = 0.0,
    @SerializedName("timer")
    val timer: Long? = 5000,
    @SerializedName("date_of_trip")
    val date_of_trip: String? = "",
    @SerializedName("run_time_in_sec")
    val runTimeInSec: Double? = 0.0
)
