/*
 * Holds one trip record read from JSON by Gson. Each @SerializedName maps a snake_case key onto a
 * camelCase property. The numbers carry no unit of their own; their units come from the separate
 * unit strings.
 */
package cyvirel.view.model.obd.loconav

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor that Gson can call. A
 * key missing from the JSON then leaves its property at 0, 0.0 or an empty string. Dates and times
 * stay as unparsed strings.
 */
data class OBDLoconavTrips(
    @SerializedName("trip_id")
   val tripId: Int = 0,
    @SerializedName("fuel_efficiency")
   val fuelEfficiency: Int = 0,
    @SerializedName("run_time")
   val runTime: Int = 0,
    @SerializedName("avg_speed")
   val avgSpeed: Double = 0.0,
    @SerializedName("distance_travelled")
   val distanceTravelled: Double = 0.0,
    @SerializedName("end_time")
   val endTime: String = "",
    @SerializedName("driver_rating")
   val driverRating: Int = 0,
    @SerializedName("date_of_trip")
   val dateOfTrip: String = "",
    @SerializedName("max_speed")
   val maxSpeed: Double = 0.0,
    @SerializedName("fuel_efficiency_unit")
   val fuelEfficiencyUnit: String = "",
    @SerializedName("time_of_trip")
   val timeOfTrip: String = "",
    @SerializedName("trip_number")
   val tripNumber: Int = 0,
    @SerializedName("alerts_count")
   val alertsCount: Int = 0,
    @SerializedName("start_location")
   val startLocation: String = "",
    @SerializedName("start_time")
   val startTime: String = "",
    @SerializedName("end_location")
   val endLocation: String = "",
    @SerializedName("distance_unit")
   val distanceUnit: String = "",
    @SerializedName("total_time")
   val totalTime: Int = 0
)
