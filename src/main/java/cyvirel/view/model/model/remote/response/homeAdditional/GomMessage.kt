/*
 * Wraps the single nullable string read from the JSON "message" key.
 */
package cyvirel.view.model.model.remote.response.homeAdditional

import com.google.gson.annotations.SerializedName

data class GomMessage (
    @SerializedName("message")
    var message: String ?= ""
)
