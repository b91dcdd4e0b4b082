/*
 * One selectable cancel reason, where the JSON key text fills problem and the mutable isSelected
 * string can be changed after parsing.
 */
package cyvirel.view.model.order

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CancelIssuesModel(
    @SerializedName("text")
    val problem: String? = null,
    @SerializedName("is_selected")
    var isSelected: String? = null
) : Parcelable
