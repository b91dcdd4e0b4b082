/*
 * Holds an id, mobile number and name read from JSON, made Parcelable by Parcelize so it can be
 * passed between Android components.
 */
package cyvirel.view.model.order

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AltCrData(
    @SerializedName("id")
    val id: String? = "",
    @SerializedName("mobile")
    val mobile: String? = "",
    @SerializedName("name")
    val name: String? = ""
) : Parcelable
