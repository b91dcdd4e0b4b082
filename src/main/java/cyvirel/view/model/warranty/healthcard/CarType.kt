/*
 * Holds a car type's id and name, read from JSON by Gson and passed between Android components as
 * a Parcelable.
 */
package cyvirel.view.model.warranty.healthcard

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CarType(
    @SerializedName("id")
    val id: Int? = 0,
    @SerializedName("name")
    val name: String? = ""
) : Parcelable
