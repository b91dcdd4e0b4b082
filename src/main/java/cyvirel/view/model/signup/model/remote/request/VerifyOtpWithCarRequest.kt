/*
 * Body for verifyOtpWithCarAsync. Every field is nullable and has a default, so callers may pass
 * only some of them. Strings default to empty and the nested transmission model to null, which
 * default Gson settings leave out of the JSON.
 */
package cyvirel.view.model.signup.model.remote.request

import com.google.gson.annotations.SerializedName

import cyvirel.view.model.onBoardSelection.selectCar.model.remote.response.CarTransmissionTypeModel

data class VerifyOtpWithCarRequest(
    @SerializedName("car_type_id")
    val carTypeId: String? = "",
    @SerializedName("number")
    val number: String? = "",
    @SerializedName("otp")
    val otp: String? = "",
    @SerializedName("registration_no")
    val registrationNo: String? = "",
    @SerializedName("selected_transmission")
    var transmissionType: CarTransmissionTypeModel? = null,
    @SerializedName("is_bike")
    val isBike: String? = ""
)
