/*
 * Body for verifyOtpAsync. The property named android carries the login_type value, and all four
 * fields are required non-null strings.
 */
package cyvirel.view.model.signup.model.remote.request

import com.google.gson.annotations.SerializedName

data class VerifyOtpRequest(
    @SerializedName("number")
    val phoneNumber: String,
    @SerializedName("otp")
    val otp: String,
    @SerializedName("ref_code")
    val referralCode: String,
    @SerializedName("login_type")
    val android: String
)
