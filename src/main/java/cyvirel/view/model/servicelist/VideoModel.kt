/*
 * One video entry with a title, video URL and image URL, each defaulting empty.
 */
package cyvirel.view.model.servicelist

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Gson fills videoImage from the JSON key image_url, not from its Kotlin name.
 */
@Parcelize
data class VideoModel(
    @SerializedName("title")
    val title: String? = "",
    @SerializedName("video_url")
    val videoUrl: String? = "",
    @SerializedName("image_url")
    val videoImage: String? = "",
): Parcelable
