/*
 * Holds one nullable header title, and Parcelize generates its Parcelable code.
 */
package cyvirel.view.model.local

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TitleHeaderModel(
    var title: String? = "",
) : Parcelable
