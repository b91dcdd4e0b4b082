/*
 * Describes one compared benefit by colour, icon, text, type and optional deeplink, read by Gson
 * and passable through an Android Parcel.
 */
package cyvirel.retail.room.entities

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Only deeplink is declared nullable; the other fields default to empty strings.
 */
@Parcelize
data class ServiceComparedBenefits(
    @SerializedName("color") val color: String = "",
    @SerializedName("icon") val icon: String = "",
    @SerializedName("text") val text: String = "",
    @SerializedName("type") val type: String = "",
    @SerializedName("deeplink") val deeplink: String? = ""
) : Parcelable
