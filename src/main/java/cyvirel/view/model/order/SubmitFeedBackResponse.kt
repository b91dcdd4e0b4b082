/*
 * Holds the reply to a feedback submission: a nullable message and success flag.
 */
package cyvirel.view.model.order

import com.google.gson.annotations.SerializedName

data class SubmitFeedBackResponse(
    @field:SerializedName("message")
    val message: String? = "",

    @field:SerializedName("status")
    val status: Boolean? = false
)
