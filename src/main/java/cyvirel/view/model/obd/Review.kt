/*
 * Carries one parsed review, each property bound to its JSON key, with reviewer nesting a
 * Reviewer.
 */
package cyvirel.view.model.obd

import com.google.gson.annotations.SerializedName

/**
 * Missing keys keep defaults; explicit nulls stay null.
 */
data class Review(
    @SerializedName("comment")
    val comment: String? = "",
    @SerializedName("createTime")
    val createTime: String? = "",
    @SerializedName("reviewReply")
    val reviewReply: String? = "",
    @SerializedName("reviewer")
    val reviewer: Reviewer? = null,
    @SerializedName("starRating")
    val starRating: Int? = 0,
    @SerializedName("updateTime")
    val updateTime: String? = ""
)
