/*
 * Holds one health card as read from JSON through Gson's serialized names and passes it between
 * Android components through the Parcelable code that the Parcelize plugin generates. Every
 * constructor parameter has a default, so Kotlin also generates a no-argument constructor.
 */
package cyvirel.view.model.healthcard

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Only isSelected is a var, so a selection can be toggled on the same instance; any other change
 * needs copy(). The colour flags are strings that default to "0", not booleans. The qna list may
 * itself be null and may also hold null entries.
 */
@Parcelize
data class HealthCardModel(

    @SerializedName("id")
    val id: String? = "1",

    @SerializedName("isExpanded")
    val isExpanded: Boolean = false,

    @SerializedName("isGreen")
    val isGreen: String = "0",

    @SerializedName("isRed")
    val isRed: String = "0",

    @SerializedName("isYellow")
    val isYellow: String = "0",

    @SerializedName("image_url")
    val imageUrl: String? = "",

    @SerializedName("is_selected")
    var isSelected: Boolean = false,

    @SerializedName("qna")
    val qna: List<HealthCardQnaModel?>? = emptyList(),

    @SerializedName("service")
    val service: String? = "",

    @SerializedName("text_header")
    val textHeader: String? = "",

    @SerializedName("text_v1")
    val textV1: String? = "",

    @SerializedName("text")
    val text: String? = "",

    @SerializedName("status")
    val status: Int? = -1,

    @SerializedName("url")
    val url: List<HealthCardUrlModel>? = emptyList()
): Parcelable
