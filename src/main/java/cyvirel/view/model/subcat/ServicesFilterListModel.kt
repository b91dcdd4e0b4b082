/*
 * Wraps the list under the JSON key services, which stays null when that key is absent.
 */
package cyvirel.view.model.subcat

import com.google.gson.annotations.SerializedName

import cyvirel.retail.room.entities.ServiceDetails

data class ServicesFilterListModel(
    @SerializedName("services")
    val serviceList: List<ServiceDetails>? = null
)
