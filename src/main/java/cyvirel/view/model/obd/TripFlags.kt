/*
 * Wraps the is_valid integer flag that Gson reads from JSON.
 */
package cyvirel.view.model.obd

import com.google.gson.annotations.SerializedName

/**
 * Unlike the other models it is not Parcelable, and a missing key gives 0.
 */
data class TripFlags(
    @SerializedName("is_valid")
    val isValid: Int? = 0
)
