/*
 * Holds one leaderboard rule as icon, points and text strings; points is a string, not a number.
 */
package cyvirel.view.model.referral

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class LeaderBoardRuleDesModel(
    @SerializedName("icon")
    val icon: String? = "",
    @SerializedName("points")
    val points: String? = "",
    @SerializedName("text")
    val text: String? = "",

    ): Parcelable
