/*
 * Request body for Gson: car, user car and city IDs as strings, plus a list of OBDService entries.
 */
package cyvirel.view.model.obd

import com.google.gson.annotations.SerializedName

data class OBDServiceRequest(
    @SerializedName("car_id")
    val carId: String? = "",
    @SerializedName("user_car_id")
    val userCarId: String? = "",
    @SerializedName("city_id")
    val cityId: String? = "",
    @SerializedName("services")
    val services: List<OBDService>? = listOf()
)
