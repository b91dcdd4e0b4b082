/*
 * Body for priraDorLoginAsync, sending the token as prirador_token, empty by default.
 */
package cyvirel.view.model.signup.model.remote.request

import com.google.gson.annotations.SerializedName

data class PriraDorRequest(
    @SerializedName("prirador_token")
    val priraDorToken: String? = ""
)
