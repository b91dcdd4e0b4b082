/*
 * Holds one battery specification as a key/value pair, which Gson reads from the JSON fields key
 * and value.
 */
package cyvirel.view.model.servicedetail

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class BatterySpecificationModel(
    @SerializedName("key") val key: String? = "",
    @SerializedName("value") val value: String? = "",
) : Parcelable
