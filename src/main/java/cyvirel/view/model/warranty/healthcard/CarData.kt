/*
 * Describes one car for the health card: its record, type id, registration number and odometer
 * reading with measurement, parsed by Gson and passed as a Parcelable.
 */
package cyvirel.view.model.warranty.healthcard

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Only carTbl defaults to a constructed CarTbl object rather than a blank value, and odometer
 * values stay strings.
 */
@Parcelize
data class CarData(
    @SerializedName("car_tbl")
    val carTbl: CarTbl? = CarTbl(),
    @SerializedName("car_type_id")
    val carTypeId: Int? = 0,
    @SerializedName("id")
    val id: Int? = 0,
    @SerializedName("odometer_measurement")
    val odometerMeasurement: String? = "",
    @SerializedName("odometer_reading")
    val odometerReading: String? = "",
    @SerializedName("registration_no")
    val registrationNo: String? = ""
) : Parcelable
