/*
 * Describes one trip both as a JSON record read by Gson and as a Room table row, so a parsed trip
 * can be stored without conversion. Gson matches each field to its @SerializedName key;
 * timeOfTripDB and driverRating have none, so Gson matches them by property name.
 */
package cyvirel.retail.room.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import cyvirel.view.model.obd.TripFlags

/**
 * Room keys the row on tripId, so each stored trip needs a distinct id; since every parameter has
 * a default, Kotlin also generates a no-argument constructor.
 */
@Entity
data class OBDTripsModel(
    @SerializedName("trip_id")
    @PrimaryKey
    var tripId: String ="",
    @SerializedName("alerts_count")
    var alertsCount: String ="0",
    @SerializedName("date_of_trip")
    var dateOfTrip: String? ="",
    @SerializedName("distance_travelled")
    var distanceTravelled: Double? =0.0,
    @SerializedName("fuel_efficiency")
    var fuelEfficiency: Double? =0.0,
    @SerializedName("run_time")
    var runTime: Double? =0.0,
    @SerializedName("distance_unit")
    var distanceUnit: String? ="",
    @SerializedName("end_time")
    var endTime: String? ="",
    @SerializedName("start_time")
    var startTime: String? ="",
    @SerializedName("start_location")
    var startLocation: String? ="",
    @SerializedName("end_location")
    var endLocation: String? ="",
    @SerializedName("start_address")
    var startAddress: String? ="",
    @SerializedName("end_address")
    var endAddress: String? ="",
    @SerializedName("time_of_trip")
    var timeOfTrip: String? ="",
    @SerializedName("trip_number")
    var tripNumber: String? ="0",
    var timeOfTripDB: String? ="",
    var driverRating: String? = "0",
    @SerializedName("trip_flags")
    var tripFlags: TripFlags? =null
)
