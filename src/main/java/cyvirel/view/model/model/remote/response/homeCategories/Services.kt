/*
 * Maps one home category from the JSON response through Gson, pairing its id, name and description
 * with the service details listed under "services_details".
 */
package cyvirel.view.model.model.remote.response.homeCategories

import com.google.gson.annotations.SerializedName
import cyvirel.retail.room.entities.ServiceDetails

/**
 * Only tag and image have defaults (empty strings); every other property must be passed when
 * Kotlin code builds one.
 */
data class Services(
    @SerializedName("id") var id:Int,
    @SerializedName("name") var name:String,
    @SerializedName("description") var description:String,
    @SerializedName("tag") var tag:String?="",
    @SerializedName("image") var image:String?="",
    @SerializedName("services_details") var services:List<ServiceDetails>
) {
}
