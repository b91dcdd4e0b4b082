/*
 * Carries the title, texts, overdue flag, image and deeplink for a service reminder, read from
 * JSON by Gson. Every parameter has a default, so keys missing from the JSON keep those defaults.
 */
package cyvirel.view.model.subcat

import com.google.gson.annotations.SerializedName

data class ServiceReminderModel(

    @SerializedName("reminder_title") val reminderTitle: String? = "",

    @SerializedName(value = "reminder_text") val reminderText: String? = "",

    @SerializedName(value = "button_text") var buttonText: String? = "",

    @SerializedName(value = "service_overdue") val serviceOverdue: Boolean? = null,

    @SerializedName(value = "days_remaining") var daysRemaining: String? = "",

    @SerializedName(value = "deeplink") var deeplink: String? = "",

    @SerializedName(value = "overdue_image") var overdueImage: String? = "",

    @SerializedName(value = "days_left_text") var daysLeft: String? = "",
)
