/*
 * Holds a banner's deeplink, thumbnail, video and image strings, each null when absent.
 */
package cyvirel.view.model.model.remote.response.homeAdditional

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class BannerModel (
    @SerializedName("deeplink")
    val deeplink: String? = null,

    @SerializedName("thumbnail")
    val thumbnail: String? = null,

    @SerializedName("video")
    val video: String? = null,

    @SerializedName("image")
    val image: String? = null
):Parcelable
