/*
 * Carries three description texts, for high, low and normal temperature, that Gson fills from the
 * matching JSON keys, each starting empty.
 */
package cyvirel.view.model.obd

import com.google.gson.annotations.SerializedName

data class OBDVoltageDescModel(
    @SerializedName("high_temp_description") val high_temp_description: String = "",
    @SerializedName("low_temp_description") val low_temp_description: String = "",
    @SerializedName("normal_temp_description") val normal_temp_description: String = "",
)
