/*
 * Holds one miles savings block from a server response; Gson fills it from JSON, and Parcelable
 * lets it pass between Android components.
 */
package cyvirel.view.model.model.remote.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Each property takes its JSON key from SerializedName, so a property can be renamed without
 * changing the mapping; missing text fields default to empty, colors and new fields to null.
 */
@Parcelize
data class MilesSavings(
    @SerializedName("backgournd_color")
    val backgroundColor: String? = null,
    @SerializedName("icon")
    val icon: String? = "",
    @SerializedName("sub_title")
    val subTitle: String? = "",
    @SerializedName("title")
    val title: String? = "",
    @SerializedName("text_color")
    val textColor: String? = null,

    @SerializedName("new_title")
    val newTitle:String? = null,
    @SerializedName("new_amount")
    val newAmount:String? = null,
    @SerializedName("show_strip")
    val showStrip:Boolean? = false,
):Parcelable
