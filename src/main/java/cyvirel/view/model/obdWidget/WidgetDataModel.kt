/*
 * Holds one Gson-decoded widget payload, binding each property to a snake_case JSON key.
 */
package cyvirel.view.model.obdWidget

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so JSON keys that are absent keep these defaults, while an
 * explicit JSON null still gives null.
 */
data class WidgetDataModel(
    @SerializedName("alerts")
    val alerts: List<Alert?>? = listOf(),
    @SerializedName("avg_speed")
    val avgSpeed: Double? = 0.0,
    @SerializedName("dist_travelled")
    val distTravelled: Double? = 0.0,
    @SerializedName("fuel_efficiency")
    val fuelEfficiency: Double? = 0.0,
    @SerializedName("pc1")
    val pc1: Pc1? = Pc1(),
    @SerializedName("pc2")
    val pc2: Pc2? = Pc2(),
    @SerializedName("status")
    val status: String? = ""
)
