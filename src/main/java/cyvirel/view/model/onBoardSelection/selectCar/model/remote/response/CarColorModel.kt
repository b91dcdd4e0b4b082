/*
 * Describes one car colour that Gson reads from JSON by the keys in SerializedName, and that can
 * be passed between Android components as a Parcelable.
 */
package cyvirel.view.model.onBoardSelection.selectCar.model.remote.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor; Gson can then
 * build the object and keep these defaults for keys the JSON omits.
 */
@Parcelize
data class CarColorModel(
    @SerializedName("altImageName")
    val altImageName: String = "",

    @SerializedName("hexCode")
    val hexCode: String = "",

    @SerializedName("id")
    val id: String = "",

    @SerializedName("imagePath")
    val imagePath: String? = "",

    @SerializedName("click")
    var click: Boolean = false,

    @SerializedName("name")
    val name: String = "",

    @SerializedName("initialSelect")
    var initialSelect: Boolean = false
): Parcelable
