/*
 * Request body for registering an OBD device, which Gson writes with snake_case keys.
 */
package cyvirel.view.model.obd.onboarding

import com.google.gson.annotations.SerializedName

/**
 * car_id is sent as the string "0" unless set, and a field set to null is left out, since Gson
 * skips nulls by default.
 */
data class RegisterObdRequest (
        @SerializedName("id")
        val id: String? = "",
        @SerializedName("password")
        val password: String? = "",
        @SerializedName("car_id")
        val carId: String? = "0",
        @SerializedName("location_id")
        val locationId: String? = ""
)
