/*
 * Holds one weekly notification item's count, icon, name and color as strings from JSON, and any
 * of them may be null.
 */
package cyvirel.view.model.obd

import com.google.gson.annotations.SerializedName

data class OBDWeeklyNotificationModel(
    @SerializedName("count") val count: String? = "",
    @SerializedName("icon") val icon: String? = "",
    @SerializedName("name") val name: String? = "",
    @SerializedName("color") val color: String? = "",
)
