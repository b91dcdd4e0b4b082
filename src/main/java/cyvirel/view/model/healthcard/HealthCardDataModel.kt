/*
 * Holds a heading and a list of health card entries, read by Gson and passable through a Parcel.
 */
package cyvirel.view.model.healthcard

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class HealthCardDataModel(
    @SerializedName("heading")
    val heading: String? = "",

    @SerializedName("health_card")
    val healthCardJson: List<HealthCardModel>? = emptyList()
) : Parcelable
