/*
 * Carries the colour and transmission-type options nested inside a car record, as two lists that
 * default to empty.
 */
package cyvirel.view.model.onBoardSelection.selectCar.model.remote.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName

@kotlinx.parcelize.Parcelize
data class CarTransmissionAndColorModel(
    @SerializedName("colors") val colors: List<CarColorModel>? = listOf(),
    @SerializedName("transmission_type") val transmissionType: List<CarTransmissionTypeModel>? = listOf()) : Parcelable {
}
