/*
 * Carries the feedback for one order: a remark, a star count, order and user ids and what went
 * wrong, each mapped to a snake_case JSON key.
 */
package cyvirel.view.model.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * userId defaults to the string "0", while the other strings default to empty.
 */
@Parcelize
data class FeedbackModel(
    @SerializedName("feedback_remark")
    val feedbackRemark: String? = "",
    @SerializedName("no_of_stars")
    val noOfStars: Int? = 0,
    @SerializedName("order_id")
    val orderId: String? = "",
    @SerializedName("user_id")
    val userId: String? = "0",
    @SerializedName("what_went_wrong")
    val whatWentWrong: String? = ""
): Parcelable
