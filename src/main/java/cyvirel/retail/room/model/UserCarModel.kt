/*
 * Car model record read by Gson from the annotated JSON keys, with nested color and transmission
 * lists, and passed between Android components as a Parcelable. Because every field has a default,
 * missing keys keep those defaults, while an explicit JSON null still yields null.
 */
package cyvirel.retail.room.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import cyvirel.view.model.onBoardSelection.selectCar.model.remote.response.CarColorModel
import cyvirel.view.model.onBoardSelection.selectCar.model.remote.response.CarTransmissionTypeModel

import kotlinx.parcelize.Parcelize

@Parcelize
data class UserCarModel constructor(
    @SerializedName("name")
    val name: String? = "",
    @SerializedName("Segment")
    val Segment: String? = "",
    @SerializedName("image_path")
    val image_path: String? = "",
    @SerializedName("colors")
    val colors: List<CarColorModel>? = emptyList(),
    @SerializedName("transmission_type")
    val transmissionType: List<CarTransmissionTypeModel>? = emptyList()
) : Parcelable
