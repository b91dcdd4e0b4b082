/*
 * Holds one garage parsed by Gson from the JSON keys id, name and garage_code.
 */
package cyvirel.view.model.sos

import com.google.gson.annotations.SerializedName

data class ClosestGaragesModel(
    @SerializedName("id") val id: Int? = 0,
    @SerializedName("name") val name: String? = "",
    @SerializedName("garage_code") val garageCode: String? = ""
)
