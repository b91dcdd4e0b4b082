/*
 * Pairs an order id with its paid amount under snake_case JSON keys.
 */
package cyvirel.view.model.model

import com.google.gson.annotations.SerializedName

class OrderStatusModel(
    @SerializedName("order_id") var orderid: String?,
    @SerializedName("paid_amount") var paidamount: Int?
)
