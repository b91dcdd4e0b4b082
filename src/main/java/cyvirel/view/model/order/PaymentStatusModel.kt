/*
 * Holds payment status display data that Gson reads from snake_case JSON keys and that Android
 * passes between components as a Parcelable.
 */
package cyvirel.view.model.order

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentStatusModel(
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("sub_text")
    val subText: String? = null,
    @SerializedName("icon")
    val icon: String? = null,
    @SerializedName("line_color")
    val lineColor: String? = null
): Parcelable
