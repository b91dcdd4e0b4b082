/*
 * Holds vehicle health readings that Gson maps from snake_case keys and that can be parcelled
 * between Android components; each reading is a nullable string defaulting to empty.
 */
package cyvirel.view.model.obd.loconav

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class VehicleHealth(
    @SerializedName("coolant_temp")
    val coolantTemp: String? = "",
    @SerializedName("bat_vol")
    val batVol: String? = "",
    @SerializedName("dtc_updated_at")
    val dtcUpdatedAt: String? = "",
    @SerializedName("health_status")
    val health_status:String?="",
    @SerializedName("DTC")
    val dtc_code_list: List<String>?,
) : Parcelable
