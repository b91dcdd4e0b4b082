/*
 * Body for logoutAsync, sending userId as user_id, empty by default.
 */
package cyvirel.view.model.signup.model.remote.request

import com.google.gson.annotations.SerializedName

data class LogoutRequest(
    @SerializedName("user_id")
    val userId: String? = ""
)
