/*
 * Gson model carrying a single token string under the JSON key token.
 */
package cyvirel.view.model.signup.model.local

import com.google.gson.annotations.SerializedName

data class AccessToken(
    @SerializedName("token")
    val token: String
)
