/*
 * Holds an audio item's title, subtitle and URL, filled by Gson from JSON and passed between
 * Android components as a Parcelable.
 */
package cyvirel.retail.room.entities

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class SoundModel(
        @SerializedName("title")
        var title: String? = "",
        @SerializedName("sub_title")
        var subTitle: String? = "",
        @SerializedName("audio_url")
        var audioUrl: String? = ""
):Parcelable
