/*
 * Parcelable holder of three optional, null-by-default texts: a title, a subtitle and an amount
 * text.
 */
package cyvirel.view.model.model.remote.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AfterMilesData(
    val amount_text: String? = null,
    val sub_title: String? = null,
    val title: String? = null
):Parcelable
