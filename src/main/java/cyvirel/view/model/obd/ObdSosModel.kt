/*
 * A Gson-read titled list of SOS services, defaulting to empty values.
 */
package cyvirel.view.model.obd

import com.google.gson.annotations.SerializedName

data class ObdSosModel(
    @SerializedName("services")
    val services: List<SOSService>? = emptyList(),
    @SerializedName("title")
    val title: String? = ""
)
