/*
 * Parcelable media entry whose flag tells whether url is a video.
 */
package cyvirel.view.model.servicedetail

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ImageVideoDataModel(var isVideo: Boolean =false,var url: String?="") : Parcelable{
}
