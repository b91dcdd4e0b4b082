/*
 * Holds one category as Gson reads it from a response, with its services listed as ServiceDetails
 * entities under the JSON key services_details.
 */
package cyvirel.view.model.model.remote.response.homeCategories

import com.google.gson.annotations.SerializedName
import cyvirel.retail.room.entities.ServiceDetails

/**
 * Since id, name and description have no defaults, Kotlin makes no no-arg constructor, so Gson
 * skips the Kotlin defaults and leaves absent keys null or 0.
 */
data class CategoryModel(
    @SerializedName("id")
    var id: Int,
    @SerializedName("name")
    var name : String,
    @SerializedName("description")
    var description : String,
    @SerializedName("tag")
    var tag : String ?= "",
    @SerializedName("image")
    var image : String ?= "",
    @SerializedName("services_details")
    var services : List<ServiceDetails> ?= null
)
