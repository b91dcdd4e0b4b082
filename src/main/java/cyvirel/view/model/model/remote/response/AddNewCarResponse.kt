/*
 * Gson maps a JSON response about a newly added car into this class, binding each JSON key by its
 * SerializedName annotation. Parcelize generates the Parcelable code, so the object can be passed
 * in a Bundle or Intent. For that, the nested car and color models must also be Parcelable.
 */
package cyvirel.view.model.model.remote.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import cyvirel.view.model.onBoardSelection.selectCar.model.remote.response.CarColorModel
import kotlinx.parcelize.Parcelize

/**
 * The car field has no default, so there is no no-argument constructor, and Gson can leave missing
 * keys null despite the empty-string defaults.
 */
@Parcelize
data class AddNewCarResponse(
        @SerializedName("car") var car: MyCarModel?,
        @SerializedName("registration_no") var registrationNo: String? = "",
        @SerializedName("user_id") var userId: String? = "",
        @SerializedName("car_created_by") var carCreatedBy: String? = "",
        @SerializedName("driver_name") var driverName: String? = "",
        @SerializedName("driver_contact") var driverContact: String? = "",
        @SerializedName("fleet_id") var fleetId: String? = "",
        @SerializedName("car_type_id") var carTypeId: String? = "",
        @SerializedName("imagePath") var imagePath: String? = "",
        @SerializedName("selected_color") var colors: CarColorModel? = null,
        @SerializedName("id") var id: String? = "",

        ) : Parcelable
