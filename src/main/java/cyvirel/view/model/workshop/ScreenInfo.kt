/*
 * Carries three screen text labels that Gson parses from their serialized keys and that pass
 * between Android components as a Parcelable.
 */
package cyvirel.view.model.workshop

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class ScreenInfo(
    @SerializedName("RETAIL_NEAR_GARAGE_LOCATE_US")
    val locateUs: String? = "",
    @SerializedName("RETAIL_NEAR_GARAGE_SUB_TITLE")
    val subTitle: String? = "",
    @SerializedName("RETAIL_NEAR_GARAGE_TITLE")
    val title: String? = ""
) : Parcelable
