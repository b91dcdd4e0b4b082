/*
 * Wraps the order history reply: a count and its decoded order list.
 */
package cyvirel.view.model.order

import com.google.gson.annotations.SerializedName

data class OrderHistoryResponse(
    @SerializedName("count")
    var count: Int,
    @SerializedName("order_data")
    var order_data: List<NewOrderHistoryModel>
)
