/*
 * Holds the fields of an add-car request, which Gson turns into JSON using each property's
 * @SerializedName key as the field name.
 */
package cyvirel.view.model.model.remote.request

import com.google.gson.annotations.SerializedName

import cyvirel.view.model.onBoardSelection.selectCar.model.remote.response.CarColorModel
import cyvirel.view.model.onBoardSelection.selectCar.model.remote.response.CarTransmissionTypeModel

/**
 * Every property is mutable, nullable and defaulted, so callers can fill it in step by step.
 * fleet_id goes out under the key city_id, and color and transmission start as null.
 */
data class AddCarRequest(
        @SerializedName("registration_no")
        var registration_no: String? = "",
        @SerializedName("car_type_id")
        var car_type_id: String? = "",
        @SerializedName("city_id")
        var fleet_id: String? = "",
        @SerializedName("user_car_id")
        var userCarId: String? = "",
        @SerializedName("selected_color")
        var colors: CarColorModel?=null,
        @SerializedName("selected_transmission")
        var transmissionType: CarTransmissionTypeModel?=null,
)
