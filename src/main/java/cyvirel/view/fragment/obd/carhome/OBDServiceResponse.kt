/*
 * Holds the services list that Gson reads from the "services" field.
 */
package cyvirel.view.fragment.obd.carhome

import com.google.gson.annotations.SerializedName
import cyvirel.view.model.obd.Service

data class OBDServiceResponse(
    @SerializedName("services") val services: List<Service>? = listOf()
)
