/*
 * Holds one nullable footer title, and Parcelize generates its Parcelable code.
 */
package cyvirel.view.model.local

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FooterItemModel(
    var title: String? = "",
) : Parcelable
