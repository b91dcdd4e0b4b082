/*
 * Carries the texts, expiry details and deeplink for an insurance renewal widget, as Gson reads
 * them from JSON.
 */
package cyvirel.view.model.insurance

import com.google.gson.annotations.SerializedName

/**
 * Days left and expiry date are plain strings, so any arithmetic or date comparison must parse
 * them first.
 */
data class InsuranceHomeWidgetModel(
    @SerializedName("days_left")
    val daysLeft: String? = "",
    @SerializedName("deeplink")
    val deeplink: String? = "",
    @SerializedName("expiry_date")
    val expiryDate: String? = "",
    @SerializedName("renew_button_text")
    val renewButtonText: String? = "",
    @SerializedName("renew_text")
    val renewText: String? = "",
    @SerializedName("renew_title")
    val renewTitle: String? = "",
    @SerializedName("sub_title")
    val subTitle: String? = "",
    @SerializedName("title")
    val title: String? = ""
)
