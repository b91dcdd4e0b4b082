/*
 * Parcelable title-and-description pair, filled by Gson from the JSON keys title and description.
 */
package cyvirel.view.model.servicedetail

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Inclusion(
    @SerializedName("description")
    val description: String? = "",
    @SerializedName("title")
    val title: String? = "") : Parcelable {
}
