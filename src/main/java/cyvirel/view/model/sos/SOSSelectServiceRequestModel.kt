/*
 * Request body that Gson serializes, mapping each camelCase property to its snake_case JSON key.
 */
package cyvirel.view.model.sos

import com.google.gson.annotations.SerializedName

/**
 * services has no default, so every caller must pass it, even as null; sosNextDay defaults to 1
 * and formObdScreen to 0.
 */
data class SOSSelectServiceRequestModel(
    @SerializedName("car_id")
    var carId: String? = "",
    @SerializedName("latitude")
    var latitude: String? = "",
    @SerializedName("longitude")
    var longitude: String? = "",
    @SerializedName("city_id")
    var cityId: Int? = 0,
    @SerializedName("user_car_id")
    var userCarId: String? = "",
    @SerializedName("services")
    var services: List<SOSSelectServicesItemModel>?,

    @SerializedName("sos_next_day")
    val sosNextDay:Int?=1,


    @SerializedName("from_obd_screen")
    val formObdScreen:Int?=0

    )
