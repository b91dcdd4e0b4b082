/*
 * Describes one health issue with its current and desirable values, each taken from two separate
 * JSON keys. All fields are nullable; id defaults to -1 and the texts to empty.
 */
package cyvirel.view.model.obd

import com.google.gson.annotations.SerializedName

data class OBDCarHealthBatteryTempModel(

    @SerializedName("id")
    val id: Int? = -1,

    @SerializedName("issue")
    val issue: String? = "",

    @SerializedName("current_value")
    val current_value: String? = "",

    @SerializedName("current")
    val current: String? = "",

    @SerializedName("desirable_value")
    val desirable_value: String? = "",

    @SerializedName("desirable")
    val desirable: String? = "",
)
