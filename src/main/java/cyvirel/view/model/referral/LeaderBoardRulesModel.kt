/*
 * Holds a leaderboard's title and its list of rule descriptions read from JSON, and is parcelable
 * so it can be passed between Android components.
 */
package cyvirel.view.model.referral

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class LeaderBoardRulesModel(
    @SerializedName("rules")
    val rules: List<LeaderBoardRuleDesModel>? = listOf(),
    @SerializedName("title")
    val title: String? = "",
): Parcelable
