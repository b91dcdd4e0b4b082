/*
 * Maps one service's price breakdown from JSON, keyed by service_id.
 */
package cyvirel.view.model.subcat

import com.google.gson.annotations.SerializedName

data class PriceDetailsModel(
    @SerializedName("labour_cost")          val labourCost         : String? = "",
    @SerializedName("strike_through_price") val strikeThroughPrice : String? = "",
    @SerializedName("service_id")           val serviceId          : String? = "",
    @SerializedName("material_cost")        val materialCost       : String? = ""
)
