/*
 * Carries a smart location's id and favourite flag, read from JSON by Gson and passed between
 * Android components as a Parcelable.
 */
package cyvirel.view.model.obd.loconav

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class SmartLocationsData(
        @SerializedName("fav_place_flag")
        val fav_place_flag : Boolean? = false,
        @SerializedName("smart_location_id")
        val smart_location_id : String? = ""

): Parcelable
