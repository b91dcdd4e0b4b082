/*
 * Pairs a current reading with a start record, both mapped from JSON and passed as a Parcelable.
 */
package cyvirel.view.model.obd.loconav

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Either part may be null, so callers check both before reading fields.
 */
@Parcelize
data class Data(
    @SerializedName("current")
    val current: Current?,
    @SerializedName("start")
    val start: Start?
) : Parcelable
