/*
 * Carries an order's amount and its CartServices list, mapped to JSON keys through Gson and
 * parcelable for passing between Android components.
 */
package cyvirel.view.model.cart.payment

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import cyvirel.retail.room.entities.CartServices
import kotlinx.parcelize.Parcelize

@Parcelize
data class DuplicateOrderModel(
    @SerializedName("amount")
    var amount: String? = "",
    @SerializedName("services")
    var services: List<CartServices> = emptyList(),
) : Parcelable
