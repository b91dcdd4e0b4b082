/*
 * Gson model of one rating, with comment, reply, star value and timestamps all held as strings.
 */
package cyvirel.view.model.servicedetail

import com.google.gson.annotations.SerializedName

/**
 * Only createTime is var, so it can be rewritten after parsing; reviewer defaults to an empty
 * Reviewer.
 */
data class RatingModel(
    @SerializedName("comment")
    val comment: String? = "",
    @SerializedName("createTime")
    var createTime: String? = "",
    @SerializedName("reviewReply")
    val reviewReply: String? = "",
    @SerializedName("starRating")
    val starRating: String? = "",
    @SerializedName("updateTime")
    val updateTime: String? = "",
    @SerializedName("reviewer")
    val reviewer: Reviewer? = Reviewer()
) {
}
