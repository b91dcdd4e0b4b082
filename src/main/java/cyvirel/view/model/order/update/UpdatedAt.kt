/*
 * Wraps a Long read from the JSON key "date", which stays 0 when that key is absent.
 */
package cyvirel.view.model.order.update

import com.google.gson.annotations.SerializedName

data class UpdatedAt(
    @SerializedName("date")
    val date: Long? = 0
)
