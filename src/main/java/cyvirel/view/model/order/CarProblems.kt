/*
 * A Parcelable car problem with its selection flag read from JSON; isSelected is read-only here,
 * so changing it needs copy().
 */
package cyvirel.view.model.order

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CarProblems(
    @SerializedName("problem")
    val problem: String? = null,
    @SerializedName("is_selected")
    val isSelected: String? = null
) : Parcelable
