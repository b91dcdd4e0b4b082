/*
 * Parcelable popup content; title lacks an annotation, so Gson matches it by field name.
 */
package cyvirel.view.model.order

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PopupDetail(
    @SerializedName("message") val message: String,
    val title: String,
    @SerializedName("type") val type: String
) : Parcelable
