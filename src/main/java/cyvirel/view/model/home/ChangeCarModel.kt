/*
 * Pairs an order id with its car, read by Gson from the order_id and car keys.
 */
package cyvirel.view.model.home

import com.google.gson.annotations.SerializedName
import cyvirel.view.model.model.remote.response.MyCarModel

data class ChangeCarModel(
        @SerializedName("order_id") val orderId: String? = "",
        @SerializedName("car")
        val car: MyCarModel? = null
)
