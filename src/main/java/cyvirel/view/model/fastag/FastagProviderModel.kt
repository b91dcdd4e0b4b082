/*
 * Holds one biller's name, code, icon, deeplink and display name, read from JSON under the keys
 * given in SerializedName.
 */
package cyvirel.view.model.fastag

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

/**
 * Parcelize generates the parcel writing and reading code, so instances can be passed in a Bundle.
 */
@Parcelize
data class FastagProviderModel (
    @SerializedName("billerName") val billerName : String? ="",
    @SerializedName("billerCode") val billerCode : String? ="",
    @SerializedName("icon") val icon : String? ="",

    @SerializedName("deeplink") val deeplink : String? ="",
    @SerializedName("name") val name : String? ="",
) : Parcelable
