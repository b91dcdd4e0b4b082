/*
 * One service entry for a request, where Gson maps the JSON key id onto serviceId.
 */
package cyvirel.view.model.obd

import com.google.gson.annotations.SerializedName

data class OBDService(
    @SerializedName("category_id")
    val categoryId: Int? = 0,
    @SerializedName("id")
    val serviceId: Int? = 0,
    @SerializedName("sub_category_id")
    val serviceSubCategoryId: Int? = 0
)
