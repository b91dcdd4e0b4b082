/*
 * One feedback question with its rating, which is mutable text that starts at "0.0" so an answer
 * can be stored on it.
 */
package cyvirel.view.model.obd

import com.google.gson.annotations.SerializedName

data class FeedBackList(
    @SerializedName("id")
    val id: String = "",
    @SerializedName("feedback_question")
    val feedback_question: String = "",
    @SerializedName("rating")
    var rating: String = "0.0"
)
