/*
 * Holds feedback entries, ids and titles that Gson maps between JSON and Kotlin using the
 * snake_case key in each SerializedName.
 */
package cyvirel.view.model.obd

import com.google.gson.annotations.SerializedName

/**
 * The four private fields can't be read outside this class, but Gson still reads and writes them
 * through reflection.
 */
data class OBDUserFeedback(
    @SerializedName("feedback") val feedback: List<FeedBackList>?  = null,
    @SerializedName("user_id") private val userId: String = "",
    @SerializedName("car_id") private val carId: String = "",
    @SerializedName("din") private val din: String = "",
    @SerializedName("feedback_text") private val feedbackText: String = "",
    @SerializedName("feedback_text_title") val feedbackTextTitle: String? = "",
    @SerializedName("survey_title") val surveyTitle: String? = "",
)
