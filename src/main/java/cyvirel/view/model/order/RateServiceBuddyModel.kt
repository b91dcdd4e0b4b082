/*
 * Parcelable flag and optional text; enabled must always be supplied.
 */
package cyvirel.view.model.order

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RateServiceBuddyModel(
    val enabled: Boolean,
    val text: String? = null
): Parcelable
