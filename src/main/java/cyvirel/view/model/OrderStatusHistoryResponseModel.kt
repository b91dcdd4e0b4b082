/*
 * Gson maps a response's date and list keys into a date and its timeline entries.
 */
package cyvirel.view.model

import com.google.gson.annotations.SerializedName

data class OrderStatusHistoryResponseModel(

        @SerializedName("date")
        var date: String? = "",

        @SerializedName("list")
        var list: List<OrderHistoryTimelineModel>? = null

)
