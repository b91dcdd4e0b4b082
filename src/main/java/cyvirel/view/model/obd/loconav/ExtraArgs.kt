/*
 * Carries extra signal and positioning details for a reading, mapped from JSON keys and passed as
 * a Parcelable.
 */
package cyvirel.view.model.obd.loconav

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * String fields default to empty, and the nullable reliable flag defaults to true when omitted at
 * construction.
 */
@Parcelize
data class ExtraArgs(
    @SerializedName("csq")
    val csq: String="",
    @SerializedName("satellites")
    val satellites: String="",
    @SerializedName("fallback")
    val fallback: String="",
    @SerializedName("reliable")
    val reliable: Boolean?=true
) : Parcelable
