package cyvirel.view.model.onBoardSelection.selectCar.model.remote.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A fuel a car model comes in, with the car type id of that variant.
 */
@Parcelize
data class FuelModel(
    @SerializedName("id") val id: Int? = 0,
    @SerializedName("name") val fuelName: String? = "",
    @SerializedName("icon") val icon: String? = "",
    @SerializedName("car_type_id") val carTypeId: String? = ""
) : Parcelable
