/*
 * Holds one home-screen section parsed by Gson, with snake_case JSON keys such as sub_title mapped
 * onto Kotlin names.
 */
package cyvirel.view.model.home

import com.google.gson.annotations.SerializedName
import cyvirel.retail.room.entities.ServiceDetails
import cyvirel.view.model.accessories.AccessoriesModel

/**
 * Every property defaults to null, so a section may carry services, products, both or neither, and
 * readers must null-check each.
 */
data class HomeServicesSectionModel(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("sub_title")
    val subtitle: String? = null,
    @SerializedName("image")
    val image: String? = null,
    @SerializedName("show_arrow")
    val showArrow: Boolean? = null,
    @SerializedName("deeplink")
    val deeplink: String? = null,
    @SerializedName("is_grid")
    val isGrid: Boolean? = null,
    @SerializedName("services_list")
    val servicesList: List<ServiceDetails>? = null,
    @SerializedName("product_list")
    val productList: List<AccessoriesModel>? = null
)
