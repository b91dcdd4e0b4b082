/*
 * Groups several ids and a type as strings, which Gson reads and writes under the snake_case keys
 * given by each SerializedName.
 */
package cyvirel.view.model.servicelist

import com.google.gson.annotations.SerializedName

/**
 * Every field is a nullable var that defaults to an empty string.
 */
data class NotifyServiceReqModel(
    @SerializedName("service_id")
    var serviceId: String? = "",

    @SerializedName("car_id")
    var carId: String? = "",

    @SerializedName("type")
    var type: String? = "",

    @SerializedName("city_id")
    var cityId: String? = "",

    @SerializedName("user_car_id")
    var userCarId: String? = "",

    @SerializedName("user_id")
    var userId: String? = "",
)
