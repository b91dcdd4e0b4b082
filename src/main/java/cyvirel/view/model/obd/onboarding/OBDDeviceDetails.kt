/*
 * Parcelable Gson model with two nullable string identifiers, din and vin, both defaulting to
 * empty.
 */
package cyvirel.view.model.obd.onboarding

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class OBDDeviceDetails(
    @SerializedName("din")
    val din: String? = "",
    @SerializedName("vin")
    val vin: String? = ""
) : Parcelable
