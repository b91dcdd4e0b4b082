/*
 * Gson maps this return-spare-parts block of display text, a nullable boolean value and a
 * reassignable feedback type.
 */
package cyvirel.view.model.home

import com.google.gson.annotations.SerializedName

data class ReturnSpareParts(
    @SerializedName("text") val text: String? = "",
    @SerializedName("value") val value: Boolean? = false,
    @SerializedName("feedback_type") var feedbackType: String? = "",
)
