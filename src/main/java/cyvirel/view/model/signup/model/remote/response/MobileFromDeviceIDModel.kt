/*
 * Holds the mobile number string that Gson reads from the key mobile.
 */
package cyvirel.view.model.signup.model.remote.response

import com.google.gson.annotations.SerializedName

data class MobileFromDeviceIDModel(
    @SerializedName(value = "mobile")
    val mobile: String? = "",
)
