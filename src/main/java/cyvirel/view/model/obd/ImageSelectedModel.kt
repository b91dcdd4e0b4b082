/*
 * Mutable holder for one picked image; strings default to empty, Uri to null.
 */
package cyvirel.view.model.obd

import android.net.Uri

data class ImageSelectedModel(
    var imagePath: String? = "",
    var displayName: String? = "",
    var imageUri: Uri? = null,
    var isComputing: Boolean? = false
)
