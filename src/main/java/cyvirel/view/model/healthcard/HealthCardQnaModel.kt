/*
 * Carries one health-card entry's text, recommendation and report strings, status and flags
 * between Gson-parsed JSON and Android screens, and Parcelable lets it travel in a Bundle.
 */
package cyvirel.view.model.healthcard

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every parameter has a default, so Kotlin adds a no-argument constructor that Gson uses: absent
 * keys keep these defaults, such as status -1, but explicit JSON nulls still arrive as null.
 */
@Parcelize
data class HealthCardQnaModel(
    @SerializedName("goMechRecommends")
    val goMechRecommends: String? = "",
    @SerializedName("goMechReport")
    val goMechReport: String? = "",
    @SerializedName("cyvirel_recommends")
    val cyvirel_recommends: String? = "",
    @SerializedName("cyvirel_reports")
    val cyvirel_reports: String? = "",
    @SerializedName("id")
    val id: String? = "",
    @SerializedName("isOthersEditBoxClick")
    val isOthersEditBoxClick: Boolean? = false,
    @SerializedName("status")
    val status: Int? = -1,
    @SerializedName("subservice")
    val subservice: String? = "",
    @SerializedName("text")
    val text: String? = ""
) : Parcelable
