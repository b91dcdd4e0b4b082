/*
 * Trip report that Gson fills from JSON, with each key named by @SerializedName.
 */
package cyvirel.view.model.obd

import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so Kotlin adds a no-argument constructor that Gson can use, which
 * keeps the defaults for keys absent from the JSON.
 */
data class OBDTripReportReponseModel(@SerializedName("alerts") val alerts: List<AlertModel>? = null,
                                     @SerializedName("avg_speed") val avg_speed: Double? = 0.0,
                                     @SerializedName("bg") val bg: BG? = null,
                                     @SerializedName("dist_travelled") val dist_travelled: Double? = 0.0,
                                     @SerializedName("fuel_efficiency") val fuel_efficiency: Double? = 0.0,
                                     @SerializedName("pc1") val pc1: PC1? = null,
                                     @SerializedName("pc2") val pc2: PC2? = null)
