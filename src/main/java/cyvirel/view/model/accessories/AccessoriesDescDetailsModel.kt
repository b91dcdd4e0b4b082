/*
 * Holds an accessory's descriptive details as nullable strings read from JSON by Gson and
 * Parcelable for Android bundles.
 */
package cyvirel.view.model.accessories

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AccessoriesDescDetailsModel(
    @SerializedName("interval") val interval: String? = "",
    @SerializedName("time_taken") val timeTaken: String? = "",
    @SerializedName("warranty") val warranty: String? = "",
    @SerializedName("match") val colorMatch: String? = ""
) : Parcelable
