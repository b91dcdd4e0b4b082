/*
 * Carries OBD alert values that Gson maps to short JSON keys; each number is nullable and defaults
 * to 0.0.
 */
package cyvirel.view.model.obd

import com.google.gson.annotations.SerializedName

/**
 * driving_style has no annotation, so its JSON key is its own name; it defaults to "custom".
 */
data class OBDGeneralAlertsModel(
    @SerializedName(value = "f")
    val fatigue: Double? = 0.0,
    @SerializedName(value = "ha")
    val harsh_acc: Double? = 0.0,
    @SerializedName(value = "hb")
    val harsh_braking: Double? = 0.0,
    @SerializedName(value = "it")
    val idle_time: Double? = 0.0,
    @SerializedName(value = "orv")
    val over_rev: Double? = 0.0,
    val driving_style: String? = "custom",
)
