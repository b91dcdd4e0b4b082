/*
 * Holds a terms-and-conditions block, read from JSON by Gson and passed as a Parcelable.
 */
package cyvirel.view.model.warranty

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable because an explicit JSON null replaces the default.
 */
@Parcelize
data class TermsConditions(
    @SerializedName("content")
    val content: List<Content>? = emptyList(),
    @SerializedName("image")
    val image: String? = "",
    @SerializedName("title")
    val title: String? = "",
    @SerializedName("view_text")
    val viewText: String? = ""
) : Parcelable
