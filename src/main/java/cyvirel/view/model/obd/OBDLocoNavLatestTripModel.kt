/*
 * Holds one trip summary read from JSON through Gson, with each property bound to its JSON key by
 * its SerializedName annotation. Most values stay as strings, while fuel_efficiency and run_time
 * are Double and timer is Long.
 */
package cyvirel.view.model.obd

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor; Gson can use
 * it, keeping the defaults for absent keys, while an explicit JSON null still yields null. Only
 * startAddress and endAddress are var, so they can be reassigned after parsing.
 */
data class OBDLocoNavLatestTripModel(
    @SerializedName("alerts_count")
    val alerts_count: String? = "0",
    @SerializedName("avg_speed")
    val avg_speed: String? = "",
    @SerializedName("date_of_trip")
    val date_of_trip: String? = "",
    @SerializedName("distance_travelled")
    val distance_travelled: String? = "",
    @SerializedName("distance_unit")
    val distance_unit: String? = "",
    @SerializedName("driver_rating")
    val driver_rating: String? = "",
    @SerializedName("end_location")
    val end_location: String? = "",
    @SerializedName("end_time")
    val end_time: String? = "",
    @SerializedName("fuel_efficiency")
    val fuel_efficiency: Double? = 0.00,
    @SerializedName("fuel_efficiency_unit")
    val fuel_efficiency_unit: String? = "",
    @SerializedName("max_speed")
    val max_speed: String? = "",
    @SerializedName("run_time")
    val run_time: Double? = 0.00,
    @SerializedName("start_location")
    val start_location: String? = "",
    @SerializedName("start_time")
    val start_time: String? = "",
    @SerializedName("time_of_trip")
    val time_of_trip: String? = "",
    @SerializedName("total_time")
    val total_time: String? = "",
    @SerializedName("trip_id")
    val trip_id: String? = "",
    @SerializedName("timer")
    val timer: Long? = 5000,
    @SerializedName("start_address")
    var startAddress: String? = "",
    @SerializedName("end_address")
    var endAddress: String? = "",
    @SerializedName("trip_number")
    val trip_number: String? = "0",
)
