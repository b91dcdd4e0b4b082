/*
 * Request body Gson serializes under snake_case keys, carrying chosen car problems and remarks for
 * one order.
 */
package cyvirel.view.model.order

import com.google.gson.annotations.SerializedName

data class CarProblemsRequest(

    @SerializedName(value = "car_problems")
    val carProblems: List<CarProblems?>? = null,

    @SerializedName(value = "remarks")
    val remarks: String = "",

    @SerializedName(value = "order_id")
    val orderId :String? = null
)
