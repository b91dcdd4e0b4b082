/*
 * Carries the leaderboard screen's data: display texts, a claim flag, the ranked entries, the
 * rules and the current user's own entry. Gson fills each property from the snake_case key in its
 * @SerializedName, and @Parcelize makes the object Parcelable so it can be passed between Android
 * components.
 */
package cyvirel.view.model.referral

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every property is nullable, so callers must null-check each one even where a default exists;
 * leaderboardData may also contain null entries.
 */
@Parcelize
data class LeaderBoardDataModel(

    @SerializedName("button_text")
    val buttonText: String? = "",
    @SerializedName("message")
    val message: String? = "",
    @SerializedName("can_claim_membership")
    val canClaimMembership: Boolean? = false,
    @SerializedName("content_text")
    val contentText: String? = "",
    @SerializedName("claim_title")
    val claimTitle: String? = "",
    @SerializedName("claim_text")
    val claimText: String? = "",
    @SerializedName("leaderboard_data")
    val leaderboardData: MutableList<LeaderModel?>? = null,
    @SerializedName("navigation_text")
    val navigationText: String? = "",
    @SerializedName("leaderboard_rules")
    val leaderboardRules: LeaderBoardRulesModel? = null,
    @SerializedName("title_text")
    val titleText: String? = "",
    @SerializedName("user_data")
    val userData: LeaderModel? = null,

    ): Parcelable
