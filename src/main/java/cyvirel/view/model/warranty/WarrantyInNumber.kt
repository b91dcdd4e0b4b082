/*
 * Holds an icon, two texts, a deeplink and a background color, mapped from JSON by Gson and made
 * Parcelable.
 */
package cyvirel.view.model.warranty

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * The four string fields default to empty strings, while bgColorCode defaults to null; an explicit
 * JSON null still overrides either default.
 */
@Parcelize
data class WarrantyInNumber(

    @SerializedName("icon")
    val icon: String? = "",

    @SerializedName("sub_text")
    val subText: String? = "",

    @SerializedName("text")
    val text: String? = "",

    @SerializedName("deeplink")
    val deeplink: String? = "",

    @SerializedName("bg_color_code")
    val bgColorCode: String? = null
) : Parcelable
