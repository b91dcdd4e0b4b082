/*
 * Pairs an order id, SKU code and order type with an OrderRating for Gson to write as JSON.
 */
package cyvirel.view.model.order

import com.google.gson.annotations.SerializedName

/**
 * Unlike OrderRating, this is not Parcelable; by default, Gson omits null fields from the output.
 */
data class OrderRatingRequest(
    @SerializedName("order_id")
    val orderId: String?=null,
    @SerializedName("rating")
    val rating: OrderRating?=null,
    @SerializedName("sku_code")
    val skuCode: String?=null,
    @SerializedName("order_type")
    val orderType: String?=null

)
