/*
 * Parcelable cancel details: is_enabled has no default and must always be given, while text, title
 * and remarks default to null.
 */
package cyvirel.view.model.order

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CancelDetailModel(
    val is_enabled: Boolean,
    val text: String? = null,
    val title: String? = null,
    val remarks: List<String>? = null
) : Parcelable
