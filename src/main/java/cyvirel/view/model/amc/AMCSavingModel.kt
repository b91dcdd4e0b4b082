/*
 * Carries one AMC savings section as Gson parses it: display texts, a redirection deeplink and
 * title, nested savings and SOS savings amounts, an expiry and order data.
 */
package cyvirel.view.model.amc

import com.google.gson.annotations.SerializedName

/**
 * Text fields default to empty strings and nested objects to null, but a JSON null still gives
 * null. Only expiresAt and amcOrdersData are var, so only they can be reassigned after parsing.
 */
data class AMCSavingModel(@SerializedName("redirection_deeplink") val redirectionDeeplink: String?="",
                          @SerializedName("savings_magnitude_text") val savingsMagnitudeText: String?="",
                          @SerializedName("redirection_title") val redirectionTitle: String?="",
                          @SerializedName("savings") val savings: AMCSavingsAmountModel?=null,
                          @SerializedName("section_title") val sectionTitle: String?="",
                          @SerializedName("sos_savings") val sosSavings: AMCSosSavingsModel?=null,
                          @SerializedName("valid_upto_text") val validUptoText: String?="",
                          @SerializedName("savings_text") val savingsText: String?="",
                          @SerializedName("expires_at") var expiresAt: String?="",
                          @SerializedName("orders_data") var amcOrdersData: AMCOrderData?=null)
