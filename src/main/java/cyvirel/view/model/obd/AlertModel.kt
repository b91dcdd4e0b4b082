/*
 * Holds a compact alert record that Gson reads from the single-letter keys l, n and t, plus
 * mutable, non-null name and description strings.
 */
package cyvirel.view.model.obd

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AlertModel(
        @SerializedName("l")
        val l: List<String>? = emptyList(),
        @SerializedName("n")
        val n : Int? = 0,
        @SerializedName("t")
        val t: String? = "",
        var alertName : String = "",
        var alertDescription : String = ""
) : Parcelable
