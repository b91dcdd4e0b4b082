/*
 * Holds one SOS image slot as a Parcelable, defaulting to camera type with an empty path and no
 * Uri.
 */
package cyvirel.view.model.sos

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SOSUploadImageModel(
    var viewType: SOSImageType? = SOSImageType.VIEW_TYPE_CAMERA,
    var imagePath: String? = "",
    var imageUri: Uri? = null
) : Parcelable
