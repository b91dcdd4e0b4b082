/*
 * Holds din and vin. It is not a data class, so equality compares instances, not fields.
 */
package cyvirel.view.model.obd

import com.google.gson.annotations.SerializedName

class OBDRefreshMeModel(
    @SerializedName("din")
    val din: String?="",
    @SerializedName("vin")
    val vin: String?=""
) {
}
