/*
 * Carries delivery detail text and icon, parsed from JSON by Gson and Parcelable for Android
 * bundles.
 */
package cyvirel.view.model.accessories

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AccessoriesDeliveryDetailsModel(
    @SerializedName("text") val text: String? = null,
    @SerializedName("icon") val icon: String? = null
) : Parcelable
