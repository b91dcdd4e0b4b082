/*
 * Holds the banner content for one service: name, subtitle, highlight texts, included items and
 * story images. @Parcelize generates the Parcelable code.
 */
package cyvirel.view.model.servicedetail

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BannerItemModel(
    var serviceName: String? = "",
    var serviceSubTitle: String? = "",
    var highlights: ArrayList<String> = arrayListOf(),
    var storyImages: ArrayList<ImageVideoDataModel?> = arrayListOf(),
    var whatsincluded: ArrayList<String> = arrayListOf()
) : Parcelable
