/*
 * Groups service details under a category and sub-category, reusing the ServiceDetails entity for
 * each list item.
 */
package cyvirel.view.model.obd

import com.google.gson.annotations.SerializedName
import cyvirel.retail.room.entities.ServiceDetails

/**
 * Snake-case JSON keys map to camelCase properties.
 */
data class Service(@SerializedName("category_id") val categoryId: Int? = 0,
                   @SerializedName("name") val name: String? = "",
                   @SerializedName("services") val services: List<ServiceDetails>? = listOf(),
                   @SerializedName("sub_category_id") val subCategoryId: Int? = 0)
