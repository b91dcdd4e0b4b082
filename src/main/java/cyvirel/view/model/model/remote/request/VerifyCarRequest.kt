/*
 * Carries a car verification request; Gson writes each field under the snake_case JSON key in its
 * annotation.
 */
package cyvirel.view.model.model.remote.request

import com.google.gson.annotations.SerializedName

data class VerifyCarRequest(
    @SerializedName("answer") val answer: String,
    @SerializedName("car_id") val carId: String,
    @SerializedName("user_car_id") val user_car_id: String,
    @SerializedName("question") val question: String,
    @SerializedName("registration_no") val registrationNo: String
)
