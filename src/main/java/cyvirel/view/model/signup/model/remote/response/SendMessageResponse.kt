/*
 * Maps a send-message reply into an integer otp plus optional flags marking the user as signing up
 * or logging in.
 */
package cyvirel.view.model.signup.model.remote.response

import com.google.gson.annotations.SerializedName

data class SendMessageResponse(

    @SerializedName(value = "otp")
    val otp:Int,

    @SerializedName(value = "is_signup_user")
    var isSignupUser: Boolean? = false,

    @SerializedName(value = "is_login_user")
    var isLoginUser: Boolean? = false
)
