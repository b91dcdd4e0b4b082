/*
 * Gson request body that sends source, car, user car and city ids along with a codes list.
 */
package cyvirel.view.model.obd

import com.google.gson.annotations.SerializedName

data class ObdDTCRequest(
    @SerializedName("source") val source : String? = "",
    @SerializedName("car_id") val carId : String? = "",
    @SerializedName("user_car_id") val user_car_id : String? = "",
    @SerializedName("city_id") val cityId : String? = "",
    @SerializedName("dtc_codes") val dtcCodes : List<String>? = listOf()
)
