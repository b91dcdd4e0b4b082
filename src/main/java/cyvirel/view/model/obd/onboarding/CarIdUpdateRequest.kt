/*
 * Gson model pairing a nullable Int car_id, default 0, with a nullable order_id string.
 */
package cyvirel.view.model.obd.onboarding

import com.google.gson.annotations.SerializedName

data class CarIdUpdateRequest(
    @SerializedName("car_id")
    val carId: Int? = 0,
    @SerializedName("order_id")
    val orderId: String? = ""
)
