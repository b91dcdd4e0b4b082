/*
 * Describes one accessory variant option, read from JSON through the Gson names shown.
 */
package cyvirel.view.model.accessories

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code; note is_selected arrives as a string, not a boolean.
 */
@Parcelize
data class AccessoriesVariantModel(
    @SerializedName("icon")
    val icon: String? = "",
    @SerializedName("is_selected")
    val isSelected: String? = "",
    @SerializedName("name")
    val name: String? = "",
    @SerializedName("value")
    val value: String? = ""
) : Parcelable
