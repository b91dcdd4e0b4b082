/*
 * Holds a claims-available title and count, both nullable strings, Parcelable for Android Bundles.
 */
package cyvirel.view.model.warranty.active

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ClaimsCount(
    val claimsAvailableTitle: String? = "",
    val claimsAvailableCount: String? = ""
) : Parcelable
