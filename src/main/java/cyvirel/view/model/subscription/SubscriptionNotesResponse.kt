/*
 * Holds an order's notes object; amounts and ids stay strings, with "0.0" or "0" as the default.
 */
package cyvirel.view.model.subscription

import com.google.gson.annotations.SerializedName

data class SubscriptionNotesResponse(
    @SerializedName("amount")
    val amount: String? = "0.0",
    @SerializedName("discount")
    val discount: String? = "0.0",
    @SerializedName("user_car_id")
    val user_car_id: String? = "0",
    @SerializedName("user_id")
    val user_id: String? = "0"
)
