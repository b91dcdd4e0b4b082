/*
 * Gson request body pairing user car and city ids, both strings, with a list of ServiceIdModel
 * entries.
 */
package cyvirel.view.model.model.remote.request

import com.google.gson.annotations.SerializedName

import cyvirel.view.model.model.local.ServiceIdModel

/**
 * Property service_id is sent under the services key.
 */
data class SuggestedServicesRequest(
    @SerializedName("user_car_id")
    val user_car_id: String,
    @SerializedName("city_id")
    val city_id: String,
    @SerializedName("services")
    val service_id: List<ServiceIdModel>
)
