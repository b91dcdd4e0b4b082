/*
 * Wraps the list of service details that Gson reads from the JSON field services. The list may be
 * null.
 */
package cyvirel.view.model.servicedetail

import com.google.gson.annotations.SerializedName
import cyvirel.retail.room.entities.ServiceDetails

data class DetailListModel(
    @SerializedName("services")
    var services :List<ServiceDetails>? = listOf()
)
