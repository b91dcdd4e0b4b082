/*
 * Gson reads the JSON "keys" array; the list and its entries may be null.
 */
package cyvirel.view.model.model.remote.response.googleKey

import com.google.gson.annotations.SerializedName

data class GoogleKeyResponse(
    @SerializedName("keys")
    val keys: List<String?>?
)
