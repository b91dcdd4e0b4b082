/*
 * Holds one feedback option's title, subtitle, feedback text and feedback value from snake_case
 * JSON keys, and @Parcelize generates the Parcelable code so it can travel in a Bundle.
 */
package cyvirel.view.model.home

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class FeedbackOptionModel(
        @SerializedName("feedback_text")
        val feedbackText: String? = "",
        @SerializedName("feedback_value")
        val feedbackValue: String? = "",
        @SerializedName("title")
        val title: String? = "",
        @SerializedName("sub_title")
        val subTitle: String? = ""
) : Parcelable
