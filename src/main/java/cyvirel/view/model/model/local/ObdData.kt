/*
 * Holds OBD device, car and user account details, maps them from snake_case JSON keys through Gson
 * names, and passes them between Android components as a Parcelable.
 */
package cyvirel.view.model.model.local

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code. Every property is nullable and defaults to an empty
 * string except obdDevicePassword, which callers must always supply.
 */
@Parcelize
data class ObdData(
    @SerializedName("car_id")
    val carId: String? = "",
    @SerializedName("email")
    val email: String? = "",
    @SerializedName("name")
    val name: String? = "",
    @SerializedName("obd_device_id")
    val obdDeviceId: String? = "",
    @SerializedName("obd_device_password")
    val obdDevicePassword: String?,
    @SerializedName("obd_din")
    val obdDin: String? = "",
    @SerializedName("obd_session_token")
    val obdSessionToken: String? = "",
    @SerializedName("obd_vin")
    val obdVin: String? = "",
    @SerializedName("password")
    val password: String? = "",
    @SerializedName("phone")
    val phone: String? = "",
    @SerializedName("user_id")
    val userId: String? = ""
) : Parcelable
