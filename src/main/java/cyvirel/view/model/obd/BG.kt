/*
 * Holds JSON-mapped lists of average speed, distance and fuel values plus string x-axis labels,
 * passable between Android components as a Parcelable.
 */
package cyvirel.view.model.obd

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every list defaults to null, so callers must handle a missing series.
 */
@Parcelize
data class BG(@SerializedName("avg_speed") val avg_speed: List<Double>? = null,
              @SerializedName("dist_travelled") val dist_travelled: List<Double>? = null,
              @SerializedName("fuel_consumed") val fuel_consumed: List<Double>? = null,
              @SerializedName("x_axis") val x_axis: List<String>? = null) : Parcelable
