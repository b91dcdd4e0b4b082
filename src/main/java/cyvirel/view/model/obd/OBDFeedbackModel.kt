/*
 * Holds one feedback text and its feedback_at value, both read by Gson.
 */
package cyvirel.view.model.obd

import com.google.gson.annotations.SerializedName

data class OBDFeedbackModel(
    @SerializedName("feedback")
    val feedback: String?="",
    @SerializedName("feedback_at")
    val feedbackAt: String ?="" ,
)
