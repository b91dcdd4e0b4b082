/*
 * Gson maps an order JSON reply onto this class, parsing the nested notes object into
 * SubscriptionNotesResponse.
 */
package cyvirel.view.model.subscription

import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so absent keys keep them, but a key sent as JSON null still sets
 * null.
 */
data class SubscriptionOrderResponse(
    @SerializedName("amount")
    val amount: String? = "0.0",
    @SerializedName("amount_due")
    val amountDue: String? = "0.0",
    @SerializedName("amount_paid")
    val amountPaid: String? = "0.0",
    @SerializedName("attempts")
    val attempts: String? = "0",
    @SerializedName("currency")
    val currency: String? = "",
    @SerializedName("entity")
    val entity: String? = "",
    @SerializedName("id")
    val id: String? = "",
    @SerializedName("notes")
    val notes: SubscriptionNotesResponse? = SubscriptionNotesResponse(),
    @SerializedName("status")
    val status: String? = ""
)
