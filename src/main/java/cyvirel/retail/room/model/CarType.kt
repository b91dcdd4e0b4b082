/*
 * Wraps a vehicle type's name from JSON, empty by default, as a Parcelable.
 */
package cyvirel.retail.room.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CarType(
    @SerializedName("name")
    val name: String? = ""
) : Parcelable
