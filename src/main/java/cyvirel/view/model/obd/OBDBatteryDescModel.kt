/*
 * Groups three battery description texts, for the charged, low and discharged states, that Gson
 * reads from JSON; each defaults to empty text.
 */
package cyvirel.view.model.obd

import com.google.gson.annotations.SerializedName

data class OBDBatteryDescModel(
    @SerializedName("charged_description")
    val charged_description: String = "",
    @SerializedName("low_description")
    val low_description: String = "",
    @SerializedName("discharged_description")
    val discharged_description: String = ""
)
