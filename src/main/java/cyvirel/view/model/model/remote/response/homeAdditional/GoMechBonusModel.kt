/*
 * Carries the gom_bonus amount as a nullable string and an enabled flag, both read from JSON.
 */
package cyvirel.view.model.model.remote.response.homeAdditional

import com.google.gson.annotations.SerializedName

data class GoMechBonusModel(
    @SerializedName("gom_bonus")
    var bonus: String ?= "0.0",
    @SerializedName("enabled")
    var enabled: Boolean = false
)
