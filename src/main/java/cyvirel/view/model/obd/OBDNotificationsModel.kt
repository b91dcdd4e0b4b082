/*
 * Holds one date's notifications, read by Gson from the "date" and "data" keys.
 */
package cyvirel.view.model.obd

import com.google.gson.annotations.SerializedName

data class OBDNotificationsModel(
    @SerializedName("date")
    val date:String?="",
    @SerializedName("data")
    val data: List<DateWiseNotificationModel>? = emptyList(),
)
