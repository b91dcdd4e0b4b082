/*
 * Describes one selectable health-card item, with an id, text and an is_selected flag, parsed by
 * Gson and passed between Android components as a Parcelable.
 */
package cyvirel.view.model.healthcard

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class HealthCardUrlModel(
    @SerializedName("id")
    val id: String? = "",
    @SerializedName("is_selected")
    val is_selected: Boolean? = false,
    @SerializedName("text")
    val text: String? = ""
) : Parcelable
