/*
 * Gson maps a JSON object with snake_case keys onto this immutable data class, with each property
 * bound to its key by @SerializedName.
 */
package cyvirel.view.model.model.remote.response

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a key that is absent or null in the JSON can still yield null
 * despite the default values; deletedAt, typed Any?, takes whatever JSON shape arrives.
 */
data class VerifyCarResponse(
    @SerializedName("car_created_by")
    val carCreatedBy: Int? = 0,
    @SerializedName("car_deleted")
    val carDeleted: Int? = 0,
    @SerializedName("car_type_id")
    val carTypeId: String? = "",
    @SerializedName("deleted_at")
    val deletedAt: Any?,
    @SerializedName("driver_contact")
    val driverContact: String? = "",
    @SerializedName("driver_name")
    val driverName: String? = "",
    @SerializedName("fleet_id")
    val fleetId: Int? = 0,
    @SerializedName("id")
    val id: Int? = 0,
    @SerializedName("odometer_reading")
    val odometerReading: Int? = 0,
    @SerializedName("registration_no")
    val registrationNo: String? = "",
    @SerializedName("user_id")
    val userId: String? = "",
    @SerializedName("year")
    val year: Int? = 0
)
