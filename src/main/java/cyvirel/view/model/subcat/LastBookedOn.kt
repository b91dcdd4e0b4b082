package cyvirel.view.model.subcat

import com.google.gson.annotations.SerializedName

/**
 * When a reminded service was last booked.
 */
data class LastBookedOn(
    @SerializedName("date") val date: String? = null,
    @SerializedName("text") val text: String? = null
)
