/*
 * Holds an order status that Gson fills: a numeric status id, display text and status name, plus
 * an action text and action URL pair.
 */
package cyvirel.view.model.sos

import com.google.gson.annotations.SerializedName

data class SOSOrderStatusModel(
    @SerializedName(value = "status_id") var statusId: Int? = 0,
    @SerializedName(value = "text") var text: String? = "",
    @SerializedName(value = "status_name") var statusName: String? = "",
    @SerializedName(value = "action_text") var actionText: String? = "",
    @SerializedName(value = "action_url") var actionUrl: String? = "",
)
