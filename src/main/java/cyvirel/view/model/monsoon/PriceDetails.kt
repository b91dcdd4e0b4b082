/*
 * Maps a service's price parts from JSON as nullable integers: labour cost, material cost and a
 * strike-through price.
 */
package cyvirel.view.model.monsoon

import com.google.gson.annotations.SerializedName

data class PriceDetails(
    @SerializedName("labour_cost")
    val labourCost: Int? = 0,
    @SerializedName("material_cost")
    val materialCost: Int? = 0,
    @SerializedName("service_id")
    val serviceId: Int? = 0,
    @SerializedName("strike_through_price")
    val strikeThroughPrice: Int? = 0
)
