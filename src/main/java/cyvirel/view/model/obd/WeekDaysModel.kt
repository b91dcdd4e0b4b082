/*
 * Parcelable week-day entry; its mutable isSelected flag lets callers toggle the selection in
 * place.
 */
package cyvirel.view.model.obd

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WeekDaysModel(
    var weekId: String? = "",
    var weekName: String? = "",
    var isSelected: Boolean? = false,
) : Parcelable
