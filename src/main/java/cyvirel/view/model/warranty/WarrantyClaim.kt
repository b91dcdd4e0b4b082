/*
 * Holds a warranty claim's titled list of steps, read by Gson and passed as a Parcelable.
 */
package cyvirel.view.model.warranty

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * isVisible is var and starts true, so it can be toggled after parsing.
 */
@Parcelize
data class WarrantyClaim(
    @SerializedName("steps")
    val steps: List<Step>? = emptyList(),
    @SerializedName("title")
    val title: String? = "",
    var isVisible: Boolean = true
) : Parcelable
