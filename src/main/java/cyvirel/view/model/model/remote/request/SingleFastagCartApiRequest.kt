/*
 * Holds a request body for Gson, which sends each property under the snake_case key in its
 * @SerializedName.
 */
package cyvirel.view.model.model.remote.request

import com.google.gson.annotations.SerializedName

/**
 * Address id is a String defaulting to "0" while car and city ids are Int 0; a property passed as
 * null is left out of the JSON by a default Gson.
 */
data class SingleFastagCartApiRequest(
    @SerializedName("address_id")
    val addressId: String? = "0",
    @SerializedName("car_id")
    val carId: Int? = 0,
    @SerializedName("channel")
    val channel: String? = "",
    @SerializedName("payment_mode")
    val paymentMode: String? = "",
    @SerializedName("sub_payment_mode")
    val subPaymentMode: String? = "",
    @SerializedName("enum_method")
    val enumMethod: String? = "",
    @SerializedName("city_id")
    val cityId: Int? = 0,
)
