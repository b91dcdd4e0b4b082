/*
 * Holds a car brand's id and name, parsed by Gson from JSON and passed between Android components
 * as a Parcelable.
 */
package cyvirel.view.model.warranty.healthcard

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Brand(
    @SerializedName("id")
    val id: Int? = 0,
    @SerializedName("name")
    val name: String? = ""
) : Parcelable
