/*
 * Carries one spare-parts return option as mutable, Parcelable JSON data: its label text, the
 * chosen value, and whether selection is disabled.
 */
package cyvirel.view.model.order

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReturnSpares(
    @SerializedName("text")
    var text: String?,
    @SerializedName("value")
    var value: Boolean?,
    @SerializedName("disable_selection")
    var disableSelection: Boolean?
) : Parcelable
