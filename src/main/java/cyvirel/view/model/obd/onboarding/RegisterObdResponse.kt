/*
 * Holds the server's reply to an OBD registration as Gson reads it from snake_case keys: the
 * linked car, the user's contact details, order and registration numbers, and source fields.
 */
package cyvirel.view.model.obd.onboarding

import com.google.gson.annotations.SerializedName

/**
 * Here car_id is read as a number, while RegisterObdRequest sends it as a string. Keys missing
 * from the JSON keep these defaults, and explicit nulls stay null.
 */
data class RegisterObdResponse(
        @SerializedName("car_id")
        val carId: Int? = 0,
        @SerializedName("created_at")
        val createdAt: String? = "",
        @SerializedName("email")
        val email: String? = "",
        @SerializedName("name")
        val name: String? = "",
        @SerializedName("order_id")
        val orderId: String? = "",
        @SerializedName("phone")
        val phone: String? = "",
        @SerializedName("registration_no")
        val registrationNo: String? = "",
        @SerializedName("source")
        val source: String? = "",
        @SerializedName("user_id")
        val userId: String? = "",
        @SerializedName("obd_source")
        val obd_source: String? = ""
)
