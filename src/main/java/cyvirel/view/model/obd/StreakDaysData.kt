/*
 * Holds one streak day's rating, colors, day and month, all as strings that Gson reads and that
 * can be written to a Parcel.
 */
package cyvirel.view.model.obd

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Only rating has a non-empty default, "5.0", used when its key is absent.
 */
@Parcelize
data class StreakDaysData(
    @SerializedName("rating")
    val rating: String? = "5.0",
    @SerializedName("bg_color")
    val bg_color: String? = "",
    @SerializedName("text_color")
    val text_color: String? = "",
    @SerializedName("day")
    val day: String? = "",
    @SerializedName("month")
    val month: String? = "",
) : Parcelable
