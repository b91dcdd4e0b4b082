/*
 * Describes one return reason that is read from JSON under the annotated keys and passed between
 * Android components as a Parcelable.
 */
package cyvirel.view.model.order

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReturnReason(
    @SerializedName("reason")
    val reason: String? = null,
    @SerializedName("take_images")
    val takeImages: Boolean? = null,
    @SerializedName("is_mandatory")
    val isMandatory: Boolean? = null,
    val isSelected: Boolean = false,
    val days: Int = 0
) : Parcelable
