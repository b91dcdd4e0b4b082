/*
 * Holds the Long under the JSON key "date" for a status update, defaulting to 0.
 */
package cyvirel.view.model.order.update

import com.google.gson.annotations.SerializedName

data class StatusUpdateTime(
    @SerializedName("date")
    val date: Long? = 0
)
