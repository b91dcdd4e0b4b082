/*
 * Parcelable wrapper around one editable free-text remark.
 */
package cyvirel.view.model.model.local

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OtherIssues (
    var remark: String
) : Parcelable
