/*
 * Holds a name plus the JSON user_rank value, which lands in the property named points.
 */
package cyvirel.view.model.referral

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class LeaderBoardRuleHomeModel(
    @SerializedName("user_rank")
    val points: String? = "",
    @SerializedName("name")
    val name: String? = "",

    ): Parcelable
