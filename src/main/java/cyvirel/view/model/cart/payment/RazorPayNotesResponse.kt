package cyvirel.view.model.cart.payment

import com.google.gson.annotations.SerializedName

/**
 * Any key missing from the JSON leaves its field null, so callers must check every field.
 */
data class RazorPayNotesResponse(
    @SerializedName("order_id")
    var orderId: String?,
    @SerializedName("user_id")
    var userId: String?,
    @SerializedName("is_token_payment")
    var is_token_payment: Boolean?,

    /**
     * Flags telling whether the customer's email and contact are hidden.
     */

    @SerializedName("hidden")
    val hiddenInfo: RazorPayHidden? = null
)
