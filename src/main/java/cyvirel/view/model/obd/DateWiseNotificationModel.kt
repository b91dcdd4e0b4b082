/*
 * Maps one notification entry from JSON with Gson, renaming the short wire keys to Kotlin
 * properties.
 */
package cyvirel.view.model.obd

import com.google.gson.annotations.SerializedName

/**
 * Strings default to empty and av and sv to 0.0, but an explicit JSON null can still make any of
 * them null.
 */
data class DateWiseNotificationModel(
    @SerializedName("din") val din: String? = "",
    @SerializedName("vin") val vin: String? = "",
    @SerializedName("ts") val ts: String? = "",
    @SerializedName("l") val l: String? = "",
    @SerializedName("t") val t: String? = "",
    @SerializedName("av") val av: Double? = 0.0,
    @SerializedName("sv") val sv: Double? = 0.0,
    @SerializedName("tag") val tag: String? = "",
    @SerializedName("trip_id") val tripId: String? = "",
    @SerializedName("icon") val icon: String? = ""
)
