/*
 * Carries a user's feedback on one order as a Gson request body, mapping each property to the
 * snake_case JSON key in its annotation.
 */
package cyvirel.view.model.order.request

import com.google.gson.annotations.SerializedName

/**
 * The star count travels as a string, and unset fields send empty strings, an empty list or false.
 */
data class SubmitFeedbackRequest(
        @SerializedName("order_id")
        var orderId: String? = "",
        @SerializedName("what_went_wrong")
        var whatWentWrong: String? = "",
        @SerializedName("no_of_stars")
        var noOfStars: String? = "",
        @SerializedName("feedback_remark")
        var feedbackRemark: String? = "",
        @SerializedName("feedback_response_list")
        var feedbackResponseLiist: List<RateUsListModel>? = listOf(),
    @SerializedName("is_dth_order")
    val isDthOrder: Boolean? = false

)
