/*
 * Holds the home screen's miles section as Gson reads it from JSON, each property bound to its key
 * by @SerializedName. Every property is nullable, so an absent key or a JSON null never stops
 * parsing.
 */
package cyvirel.view.model.home

import com.google.gson.annotations.SerializedName

data class HomeMilesSectionModel(
    @SerializedName("Text")
    val text: String? = "",
    @SerializedName("Title")
    val title: String? = "",
    @SerializedName("middle_title")
    val subTitle: String? = "",
    @SerializedName("deeplink")
    val deeplink: String? = "",
    @SerializedName("miles_membership_savings")
    var milesMembershipSavings: String? = "0",
    @SerializedName("expires_at")
    var expiresAt: String? = "",
    @SerializedName("miles_expiry_time")
    val milesExpiryTime: Date? = null,
    @SerializedName("miles_reminder_text")
    val milesReminderText: String? = null,
    @SerializedName("longer_button_text")
    val longerButtonText: String? = null,
    @SerializedName("new_miles_reminder_text")
    val newMilesReminderText: String? = null,
    @SerializedName("cut_price")
    val cutPrice: String? = null,
    @SerializedName("price")
    val price: String? = null,
    @SerializedName("savings_text")
    val savingsText: String? = null,
    @SerializedName("miles_reminder")
    val milesReminder: Boolean? = false,
)
