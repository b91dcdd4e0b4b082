/*
 * Parcelable group of service strings with a text label; isOpened has no SerializedName, is
 * mutable and starts false.
 */
package cyvirel.view.model.warranty

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Inclusion(
    @SerializedName("services")
    val services: List<String>? = emptyList(),
    @SerializedName("text")
    val text: String? = "",
    var isOpened: Boolean = false,
) : Parcelable
