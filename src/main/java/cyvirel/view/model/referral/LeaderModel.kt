/*
 * Describes one leaderboard entry read from JSON: a name, points, placement title and text, and a
 * rank, each kept as a nullable string.
 */
package cyvirel.view.model.referral

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Points and rank stay strings, so any sorting or arithmetic on them needs a conversion first.
 */
@Parcelize
data class LeaderModel(
    @SerializedName("name")
    val name: String? = "",
    @SerializedName("referral_points")
    val referralPoints: String? = "",
    @SerializedName("user_placement_title")
    val userPlacementTitle: String? = "",
    @SerializedName("user_placement_text")
    val userPlacementText: String? = "",
    @SerializedName("user_rank")
    val userRank: String? = "",
):Parcelable
