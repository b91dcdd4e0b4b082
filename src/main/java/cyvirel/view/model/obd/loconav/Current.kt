/*
 * Holds one current reading of a vehicle's location, load, odometer, time, rpm, orientation and
 * speed, mapped from JSON keys and passed between Android components as a Parcelable.
 */
package cyvirel.view.model.obd.loconav

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every reading except cur_odo is kept as a string, and all fields have defaults, with orientation
 * falling back to "0" instead of empty.
 */
@Parcelize
data class Current(
    @SerializedName("cur_loc")
    val cur_loc: String="",
    @SerializedName("load")
    val load: String="",
    @SerializedName("cur_odo")
    val cur_odo: Float?=0.0f,
    @SerializedName("cur_time")
    val cur_time: String="",
    @SerializedName("rpm")
    val rpm: String="",
    @SerializedName("orientation")
    val orientation: String="0",
    @SerializedName("speed")
    val speed: String="",
    
    ): Parcelable
