/*
 * Holds a driver rating plus acceleration and fatigue scores as strings, read from JSON by Gson
 * through the serialized key names.
 */
package cyvirel.view.model.obd

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

/**
 * Constructor defaults: rating "0", both scores empty.
 */
@Parcelize
data class OBDDriverRatingAIModel(

    @SerializedName(value = "driver_rating")
    val driverRating: String? = "0",

    @SerializedName(value = "AccelerationScore")
    val AccelerationScore: String? = "",

    @SerializedName(value = "FatigueScore")
    val FatigueScore: String? = "",

    ): Parcelable
