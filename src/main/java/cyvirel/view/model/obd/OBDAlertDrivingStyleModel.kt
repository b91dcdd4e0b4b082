/*
 * Groups three optional DrivingStyleModel entries read from the keys aggressive, conservative and
 * economical; any missing key stays null.
 */
package cyvirel.view.model.obd

import com.google.gson.annotations.SerializedName

data class OBDAlertDrivingStyleModel(
    @SerializedName("aggressive")
    val aggressive: DrivingStyleModel? = null,
    @SerializedName("conservative")
    val conservative: DrivingStyleModel? = null,
    @SerializedName("economical")
    val economical: DrivingStyleModel? = null
)
