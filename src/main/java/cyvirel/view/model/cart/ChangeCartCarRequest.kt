/*
 * Carries the user car id, which Gson serializes as user_car_id.
 */
package cyvirel.view.model.cart

import com.google.gson.annotations.SerializedName

data class ChangeCartCarRequest(
    @SerializedName("user_car_id") val userCarId: String? = ""
)
