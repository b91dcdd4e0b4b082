/*
 * An alert entry parsed from JSON, with time and type kept as raw strings.
 */
package cyvirel.view.model.obdWidget

import com.google.gson.annotations.SerializedName

data class Alert(
    @SerializedName("time")
    val time: String?= "",
    @SerializedName("type")
    val type: String?= ""
)
