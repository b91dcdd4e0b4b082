/*
 * Parcelable safety-check section parsed from JSON, pairing a title with its list of CarSafetyData
 * entries.
 */
package cyvirel.view.model.order

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CarSafetyChecks (
    @SerializedName(value = "data")
    val carSafetyData: List<CarSafetyData>? = null,
    @SerializedName(value = "title")
    val title: String? = null
):Parcelable
