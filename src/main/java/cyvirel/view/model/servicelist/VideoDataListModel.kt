/*
 * Titled, subtitled group of videos that Gson reads and Android can parcel.
 */
package cyvirel.view.model.servicelist

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class VideoDataListModel(
    @SerializedName("sub_title")
    val subTitle: String? = "",
    @SerializedName("title")
    val title: String? = "",
    @SerializedName("video")
    val video: List<VideoModel>? = emptyList()
): Parcelable
