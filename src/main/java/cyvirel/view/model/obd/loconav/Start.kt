/*
 * Holds a start time, odometer reading and location read from JSON; @Parcelize generates the
 * Parcelable code from the constructor properties.
 */
package cyvirel.view.model.obd.loconav

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Only start_odo is nullable here; both strings default to empty.
 */
@Parcelize
data class Start(
       @SerializedName("start_time")
       val start_time : String = "",
       @SerializedName("start_odo")
       val start_odo : Float? = 0.0F,
       @SerializedName("start_loc")
       val start_loc : String = ""
): Parcelable
