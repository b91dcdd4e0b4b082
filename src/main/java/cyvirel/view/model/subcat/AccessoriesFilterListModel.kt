/*
 * Gson model for a list of ServiceDetails, with an accessories flag and a display value that
 * defaults to 2 as an Int.
 */
package cyvirel.view.model.subcat

import com.google.gson.annotations.SerializedName
import cyvirel.retail.room.entities.ServiceDetails

data class AccessoriesFilterListModel(
    @SerializedName("data") val data: List<ServiceDetails>? = null,
    @SerializedName("is_accessories") val isAccessories: Boolean = false,
    @SerializedName("display") val display: Int = 2
)
