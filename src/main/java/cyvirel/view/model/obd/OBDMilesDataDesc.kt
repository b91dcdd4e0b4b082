/*
 * Carries two activation flags plus a title and subtitle, read from JSON via its @SerializedName
 * keys.
 */
package cyvirel.view.model.obd

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
class OBDMilesDataDesc(
        @SerializedName("is_city_miles_activated")
        val isCityMilesActivated: Boolean? = false,
        @SerializedName("is_miles_activated")
        val isMilesActivated: Boolean? = false,
        @SerializedName("title")
        val title: String? = "",
        @SerializedName("sub_title")
        val subTitle: String? = "",
) : Parcelable
