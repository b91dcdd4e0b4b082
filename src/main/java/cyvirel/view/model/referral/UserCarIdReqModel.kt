/*
 * Request body carrying a user car id, a mobile number, an OTP and an accessories flag, written to
 * JSON with snake_case keys.
 */
package cyvirel.view.model.referral

import com.google.gson.annotations.SerializedName

data class UserCarIdReqModel(
    @SerializedName("user_car_id")
    var user_car_id: String? = "",
    @SerializedName("mobile")
    var mobile: String? = "",
    @SerializedName("otp")
    var otp: String? = "",
    @SerializedName("is_accessories")
    var isAccessories: Boolean? = false
)
