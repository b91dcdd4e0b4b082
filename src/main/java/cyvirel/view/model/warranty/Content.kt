/*
 * Gson maps snake_case JSON keys onto this content block, and Parcelize lets it travel in a
 * Bundle.
 */
package cyvirel.view.model.warranty

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Defaults cover absent keys, but an explicit JSON null still leaves a field null.
 */
@Parcelize
data class Content(
    @SerializedName("content_type")
    val contentType: String? = "",
    @SerializedName("list")
    val list: List<String>? = emptyList(),
    @SerializedName("para")
    val para: String? = "",
    @SerializedName("sub_heading")
    val subHeading: String? = ""
) : Parcelable
