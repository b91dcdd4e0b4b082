/*
 * Gson request body for joining a single AMC, with every value sent as a nullable string.
 */
package cyvirel.view.model.model.remote.request

import com.google.gson.annotations.SerializedName

/**
 * carId and cityId default to "0" and the rest to empty strings; since every parameter has a
 * default, a no-argument constructor exists that Gson can use.
 */
data class SingleAMCJoinApiRequest(
    @SerializedName("car_id")
    val carId: String? = "0",
    @SerializedName("city_id")
    val cityId: String? = "0",
    @SerializedName("user_car_id")
    val userCarId: String? = "",
    @SerializedName("order_id")
    val orderId: String? = "",
    @SerializedName("payment_type")
    val paymentType: String? = "",
    @SerializedName("join_miles_flow")
    val joinFlow: String? = "",
    @SerializedName("r_id")
    val rId: String? = ""

)
