/*
 * Wraps the all_service_data_section JSON list, which defaults to null.
 */
package cyvirel.view.model.home

import com.google.gson.annotations.SerializedName

data class HomeServicesSectionListModel(
    @field:SerializedName("all_service_data_section")
    val allServiceDataSection: List<HomeServicesSectionModel>? = null
)
