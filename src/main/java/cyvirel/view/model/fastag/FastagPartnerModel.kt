/*
 * Holds one partner entry read by Gson from the JSON keys icon, deeplink and name, and is
 * parcelable so it can be put in an Intent or Bundle.
 */
package cyvirel.view.model.fastag

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable with an empty-string default, so readers must still handle null.
 */
@Parcelize
data class FastagPartnerModel(
    @SerializedName("icon")
    val icon: String? = "",
    @SerializedName("deeplink")
    val deeplink: String? = "",
    @SerializedName("name")
    val name: String? = ""
) : Parcelable
