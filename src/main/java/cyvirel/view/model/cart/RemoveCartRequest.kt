/*
 * Request body naming the service ids to remove from the cart.
 */
package cyvirel.view.model.cart

import com.google.gson.annotations.SerializedName

data class RemoveCartRequest(
    @SerializedName("service_ids")
    val serviceIds: List<String>? = emptyList()
)
