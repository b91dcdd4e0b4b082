/*
 * Holds the customer and order identifiers for a merchant transaction note, read by Gson from
 * snake_case JSON keys and parcelable between Android components.
 */
package cyvirel.view.model.cart.payment

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every field is a nullable String that defaults to empty.
 */
@Parcelize
data class MerchantTransactionNoteModel(
    @SerializedName("channel")
    val channel: String? = "",
    @SerializedName("insurance_order_id")
    val insuranceOrderId: String? = "",
    @SerializedName("name")
    val name: String? = "",
    @SerializedName("order_id")
    val orderId: String? = "",
    @SerializedName("phone")
    val phone: String? = "",
    @SerializedName("user_id")
    val userId: String? = ""
) : Parcelable
