/*
 * Carries order feedback as a Gson body, mapping each property to a snake_case key.
 */
package cyvirel.view.model.home

import com.google.gson.annotations.SerializedName

/**
 * All four fields default to empty strings, so unset ones are sent as empty values rather than
 * omitted.
 */
data class AccPreferredServiceBuddyReqModel(
    @SerializedName("id")
    var id: String? = "",


    @SerializedName("order_id")
    var orderId: String? = "",


    @SerializedName("feedback")
    var feedback: String? = "",


    @SerializedName("feedback_type")
    var feedbackType: String? = ""
)
