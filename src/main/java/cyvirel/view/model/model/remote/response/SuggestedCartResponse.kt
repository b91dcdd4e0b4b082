/*
 * Maps a suggested-cart JSON reply to a services list plus AMC and warranty flags.
 */
package cyvirel.view.model.model.remote.response

import com.google.gson.annotations.SerializedName
import cyvirel.retail.room.entities.CartServices

data class SuggestedCartResponse(

    @SerializedName("services")
    val cartServices: List<CartServices>? =null,

    @SerializedName("is_amc_in_cart")
    val isAmcInCart: Boolean? =null,

    @SerializedName("is_warranty_cart")
    val isWarrantyCart: Boolean? =null
)
