/*
 * Gson maps this mutable request body that carries a feedback value and type for an order, user
 * and cr_name, with every field defaulting to an empty string.
 */
package cyvirel.view.model.home

import com.google.gson.annotations.SerializedName

data class PreferredServiceBuddyReqModel(
    @SerializedName("feedback_value") var feedbackValue: String? = "",
    @SerializedName("order_id") var orderId: String? = "",
    @SerializedName("cr_name") var crName: String? = "",
    @SerializedName("feedback_type") var feedbackType: String? = "",
    @SerializedName("user_id") var userId: String? = "",
)
