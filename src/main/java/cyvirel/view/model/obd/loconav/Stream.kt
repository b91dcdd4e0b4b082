/*
 * Gson-mapped, parcelable wrapper that pairs a nullable Data payload with a status string
 * defaulting to empty.
 */
package cyvirel.view.model.obd.loconav

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Stream(
    @SerializedName("data")
    val data: Data?,
    @SerializedName("status")
    val status: String=""
):Parcelable
