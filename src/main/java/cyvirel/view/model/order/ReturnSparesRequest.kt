/*
 * Request body holding a rating, an order id and a spare-parts return flag, which Gson writes
 * under the annotated keys.
 */
package cyvirel.view.model.order

import com.google.gson.annotations.SerializedName

data class ReturnSparesRequest(
    @SerializedName("service_buddy_rating")
    var rating: String?="",
    @SerializedName("order_id")
    var orderId: String?="",
    @SerializedName("return_spare_parts")
    var returnSpare: Boolean?=false
)
