/*
 * Holds one alert that Gson reads from the location, time and type keys, plus mutable name,
 * counter and description fields that carry no key annotation.
 */
package cyvirel.view.model.obd

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code for each constructor property.
 */
@Parcelize
data class Alert(
        @SerializedName("location")
        val location: String? = "",
        @SerializedName("time")
        val time: String? = "",
        @SerializedName("type")
        val type: String? = "",
        var alertName :String? = "",
        var alertCounter : Int? = 0,
        var alertDescription : String? = "",
) : Parcelable
