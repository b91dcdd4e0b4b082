/*
 * Groups a titled list of ServiceDetails records with an optional description, read by Gson from
 * the title, description and data keys.
 */
package cyvirel.view.model.healthcard

import com.google.gson.annotations.SerializedName
import cyvirel.retail.room.entities.ServiceDetails

data class HealthCardServicesModel(
    @SerializedName("title")
    val title: String = "",
    @SerializedName("description")
    val description: String? = "",
    @SerializedName("data")
    val data: List<ServiceDetails>? = emptyList()

)
