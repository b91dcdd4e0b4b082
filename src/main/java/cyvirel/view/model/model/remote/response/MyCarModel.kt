/*
 * Holds one car record as Gson maps it from the JSON keys named in each SerializedName, and
 * @Parcelize makes it Parcelable so it can travel in a Bundle or Intent. Nested car, colour,
 * transmission and OBD data are carried as nullable objects. Some yes/no flags arrive as strings
 * (OBD purchased or activated), while others are booleans.
 */
package cyvirel.view.model.model.remote.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import cyvirel.retail.room.model.CarTable
import cyvirel.view.model.model.local.ObdData
import cyvirel.view.model.onBoardSelection.selectCar.model.remote.response.CarColorModel
import cyvirel.view.model.onBoardSelection.selectCar.model.remote.response.CarTransmissionTypeModel
import kotlinx.parcelize.Parcelize

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor, and Gson can
 * then leave absent keys at these defaults: empty strings for text, null for nested objects, false
 * for flags. Only isWarrantyCar, isFastagCar and isAmc are non-null. The one-argument constructor
 * gives a different shape: it sets id, year, the OBD flags and the verification flags to null
 * rather than "" or false, so code that checks for blank or false will see null there instead.
 */
@Parcelize
data class MyCarModel(

    @SerializedName("id")
    var id: String? = "",

    @SerializedName("odometer_reading")
    var odometer_reading: String? = "",

    @SerializedName("registration_no")
    var registration_no: String? = "",

    @SerializedName("car_type_id")
    var car_type_id: String? = "",

    @SerializedName("user_id")
    var user_id: String? = "",

    @SerializedName("year")
    var year: String? = "",

    @SerializedName("selected_color")
    val selectedColor: CarColorModel? = null,

    @SerializedName("selected_transmission")
    val selected_transmission: CarTransmissionTypeModel? = null,

    @SerializedName("car_tbl")
    var car_tbl: CarTable? = null,

    @SerializedName("is_obd_purchased")
    var isObdPurchased: String? = "",

    @SerializedName("is_obd_activated")
    var isObdActivated: String? = "",

    @SerializedName("insurance_upto")
    var insuranceUpto: String? = "",

    @SerializedName("no_of_challans")
    var noOfChallans: String? = "",

    @SerializedName("obd_data")
    var obdData: ObdData? = null,

    @SerializedName("is_commercial_verified")
    var is_commercial_verified: Boolean? = false,

    @SerializedName("is_private_verified")
    var is_private_verified: Boolean? = false,

    @SerializedName("is_warranty_car")
    var isWarrantyCar: Boolean = false,

    @SerializedName("is_fastag_car")
    var isFastagCar: Boolean = false,

    @SerializedName("odometer_measurement")
    val odometerMeasurement: String? = "",

    @SerializedName("obd_source")
    val obd_source: String? = "",

    @SerializedName("enable_scan_and_notify")
    val enableScanAndNotify: Boolean? = false,

    @SerializedName("check_registration_details")
    val isRegCheck: Boolean? = false,

    @SerializedName("is_amc")
    var isAmc: Boolean = false

) : Parcelable {
    // Only the registration number is set; the listed fields are explicitly null instead of their defaults
    constructor(registration_no: String) : this(
        id = null,
        odometer_reading = null,
        registration_no = registration_no,
        car_type_id = null,
        user_id = null,
        year = null,
        car_tbl = null,
        isObdPurchased = null,
        isObdActivated = null,
        obdData = null,
        is_commercial_verified = null,
        is_private_verified = null,
        isAmc = false
    )
}
