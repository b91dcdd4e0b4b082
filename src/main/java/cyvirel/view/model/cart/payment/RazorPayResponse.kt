/*
 * Carries a payment order response decoded by Gson from the JSON keys named in each
 * SerializedName; nested notes, UPI order and duplicate-order data decode into their own classes,
 * and amounts stay as strings.
 */
package cyvirel.view.model.cart.payment

import com.google.gson.annotations.SerializedName

/**
 * Some parameters lack defaults, so Gson bypasses the constructor: absent keys give null or false,
 * not these defaults.
 */
data class RazorPayResponse(
    @SerializedName("notes")
    var notes: RazorPayNotesResponse?,
    @SerializedName ("upi_order")
    var upiOrder: RazorPayUPIResponse?,
    @SerializedName ("paymentRedirectUrl")
    var paymentRedirectUrl: String ? = "",
    @SerializedName("amount_due")
    var amountDue: String ? = "",
    @SerializedName("id")
    var id: String ? = "",
    @SerializedName("currency")
    var currency: String ? = "",
    @SerializedName("insurance_order_id")
    var insuranceOrderId: String?,
    @SerializedName("amount")
    var amount: String ? = "",
    @SerializedName("services_total")
    var servicesTotal: String ? = "",
    @SerializedName("duplicate_order_id")
    var duplicateOrderId: String ? = "",
    @SerializedName("duplicate_order_data")
    var services: DuplicateOrderModel?=null,
    @SerializedName("duplicate_order")
    var duplicateOrder: Boolean?=false,
    @SerializedName("is_combo_claim")
    var isComboClaim: Boolean = false,
    @SerializedName("redirection_deeplink")
    val redirectionDeeplink: String? = null
)
