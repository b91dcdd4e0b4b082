/*
 * Gson request body whose codes list is serialized as dtc_codes and is null by default.
 */
package cyvirel.view.model.obd

import com.google.gson.annotations.SerializedName

data class OBdErrorCodeRequest (
    @SerializedName("dtc_codes")
    val dtcCodes : List<String>? = null
)
