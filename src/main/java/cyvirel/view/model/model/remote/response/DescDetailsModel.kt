/*
 * Holds a service's time taken, inclusion lines and warranty lines, read from JSON keys and passed
 * between screens as a Parcelable.
 */
package cyvirel.view.model.model.remote.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every parameter has a default, so keys missing from JSON leave an empty time and null lists.
 */
@Parcelize
data class DescDetailsModel(
    @SerializedName("time_taken")
    var timetaken: String = "",
    @SerializedName("inclusion")
    var inclusion: List<String>? = null,
    @SerializedName("warranty")
    var warranty: List<String>? = null
) : Parcelable
