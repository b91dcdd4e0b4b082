/*
 * Holds a section's params and text, read through Gson and parcelable, plus a selection flag.
 */
package cyvirel.view.model.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * isSelected has no serialized name, so Gson uses the field name for it; it starts false.
 */
@Parcelize
data class OrderHistorySection(
    @SerializedName("params") val params: String? = null,
    @SerializedName("text") val text: String? = null,
    var isSelected : Boolean = false
) : Parcelable
