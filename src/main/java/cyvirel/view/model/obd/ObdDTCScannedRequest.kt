/*
 * Gson request body with one category_by_parts string, empty by default.
 */
package cyvirel.view.model.obd

import com.google.gson.annotations.SerializedName

data class ObdDTCScannedRequest(
    @SerializedName("category_by_parts") val categoryByParts : String? = ""
)
