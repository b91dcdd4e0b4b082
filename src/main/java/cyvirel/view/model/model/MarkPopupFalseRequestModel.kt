/*
 * Payload whose four string fields Gson writes under snake_case keys, each defaulting to an empty
 * string.
 */
package cyvirel.view.model.model

import com.google.gson.annotations.SerializedName

data class MarkPopupFalseRequestModel(
    @SerializedName("user_id") val userId: String? = "",
    @SerializedName("user_car_id") val userCarId: String? = "",
    @SerializedName("type") val type: String? = "",
    @SerializedName("order_id") val orderId: String? = ""

)
