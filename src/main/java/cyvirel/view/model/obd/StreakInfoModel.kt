/*
 * Holds a streak summary's rating, titles and streak_days, all as strings that Gson reads and that
 * can be written to a Parcel.
 */
package cyvirel.view.model.obd

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Absent keys leave empty strings.
 */
@Parcelize
data class StreakInfoModel(
    @SerializedName("rating")
    val rating: String? = "",
    @SerializedName("title")
    val title: String? = "",
    @SerializedName("sub_title")
    val sub_title: String? = "",
    @SerializedName("streak_days")
    val streak_days: String? = "",
) : Parcelable
