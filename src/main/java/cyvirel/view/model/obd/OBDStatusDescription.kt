/*
 * Parcelable holder for one nullable description string that Gson reads from the JSON key
 * "description".
 */
package cyvirel.view.model.obd

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class OBDStatusDescription(
    @SerializedName("description")
    val description: String?
) : Parcelable
