/*
 * Describes a workshop screen: its list of workshops, screen info, and colour and background
 * strings, mapped from JSON keys by Gson.
 */
package cyvirel.view.model.workshop

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code; only screenInfo has no default value, so direct callers
 * must pass it.
 */
@Parcelize
data class WorkshopModel(@SerializedName("data")val workshopList: List<Workshop?> = emptyList(),
                         @SerializedName("screen_info")val screenInfo:ScreenInfo?,
                         @SerializedName("title_color") val titleColor:String? = "",
                         @SerializedName("sub_title_color") val subTitleColor:String? = "",
                         @SerializedName("bg_color") val bgColor:String? = "",
                         @SerializedName("bg_image") val bgImage:String? = ""
) : Parcelable
