package cyvirel.view.model.onBoardSelection.selectCar.model.remote.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The model of a car in the car search (e.g. Swift) with its picture.
 */
@Parcelize
data class Model(
    @SerializedName("id") val id: Int? = 0,
    @SerializedName("image_path") val image_path: String? = "",
    @SerializedName("name") val name: String? = ""
) : Parcelable
