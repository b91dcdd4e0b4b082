/*
 * Holds a car model's id, name and image path, read by Gson from JSON keys, with empty or zero
 * defaults when a key is absent.
 */
package cyvirel.view.model.warranty.healthcard

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Model(
    @SerializedName("id")
    val id: Int? = 0,
    @SerializedName("image_path")
    val imagePath: String? = "",
    @SerializedName("name")
    val name: String? = ""
) : Parcelable
