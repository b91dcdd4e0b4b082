/*
 * One next-step entry, a stat label and its text, parsed by Gson and parcelable.
 */
package cyvirel.view.model.order

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class WhatsNext(
    @SerializedName("stat") val stat: String? = null,
    @SerializedName("text") val text: String? = null,
): Parcelable
