/*
 * Holds one car entry read from a remote JSON response, with its brand, model, colour and
 * transmission data, and fuel list nested as further model types.
 */
package cyvirel.view.model.onBoardSelection.selectCar.model.remote.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import cyvirel.view.model.onboarding.model.CommonBaseModel

/**
 * Parcelize builds the Parcelable code from these constructor properties, so a field added
 * elsewhere in the class would not survive being passed between screens in a Bundle.
 */
@kotlinx.parcelize.Parcelize
data class CarModel(
    @SerializedName("id") var id: Int?,
    @SerializedName("name") var name: String?,
    @SerializedName("status") var status: Int?,
    @SerializedName("brand_id") var brand_id: Int?,
    @SerializedName("type_id") var type_id: Int?,
    @SerializedName("model_id") var model_id: Int?,
    @SerializedName("is_bike") var isBike: String? = "0",
    @SerializedName("model") var model: Model?,
    @SerializedName("brand") var brand: BrandModel?,
    @SerializedName("car_model_data") var carModelData: CarTransmissionAndColorModel?,
    @SerializedName("fuel") var  fuel_type: MutableList<FuelModel>?
) : CommonBaseModel(), Parcelable {
}
