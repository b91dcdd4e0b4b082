/*
 * Holds one insurance upload FAQ entry read from JSON, with a question, an answer, an icon and a
 * list of company entries, parcelable between Android components.
 */
package cyvirel.view.model.insurance.upload

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Both the company list and each of its elements are nullable, so callers check each level.
 */
@Parcelize
data class InsuranceUploadFaqItem(
    @SerializedName("answer") val answer: String? = "",
    @SerializedName("company") val company: List<InsuranceUploadCompanyModel?>? = emptyList(),
    @SerializedName("icon") val icon: String? = "",
    @SerializedName("question") val question: String? = ""
) : Parcelable
