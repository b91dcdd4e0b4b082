/*
 * Gson model of warranty insight content: icon, title and text strings, plus a savings amount as
 * an Int with separate magnitude text.
 */
package cyvirel.view.model.warranty.active

import com.google.gson.annotations.SerializedName

data class WarrantyInsights(
    @SerializedName("icons") val icons: String? = "",
    @SerializedName("savings_amount") val savingsAmount: Int? = 0,
    @SerializedName("savings_magnitude_text") val savingsMagnitudeText: String? = "",
    @SerializedName("text") val text: String? = "",
    @SerializedName("title") val title: String? = ""
)
