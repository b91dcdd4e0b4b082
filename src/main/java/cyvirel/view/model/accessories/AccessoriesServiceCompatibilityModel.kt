/*
 * Holds a compatibility notice with header, icon and text, parsed by Gson and Parcelable; each
 * field defaults to an empty string.
 */
package cyvirel.view.model.accessories

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AccessoriesServiceCompatibilityModel(
    @SerializedName("header_text")
    val headerText: String? = "",

    @SerializedName("icon")
    val icon: String? = "",

    @SerializedName("text")
    val text: String? = "",
) : Parcelable
