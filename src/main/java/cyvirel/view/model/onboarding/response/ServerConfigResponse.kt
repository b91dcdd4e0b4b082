/*
 * Gson decodes a snake_case JSON object of server settings, covering base URL, country, currency
 * and nearest city, into one nullable string per key.
 */
package cyvirel.view.model.onboarding.response

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to an empty string, so keys absent from the JSON stay empty rather than
 * null.
 */
data class ServerConfigResponse(
    @SerializedName("base_url")
    val baseUrl: String? = "",
    @SerializedName("country_code")
    val countryCode: String? = "",
    @SerializedName("country_long")
    val countryLong: String? = "",
    @SerializedName("country_short")
    val countryShort: String? = "",
    @SerializedName("currency_code")
    val currencyCode: String? = "",
    @SerializedName("currency_name")
    val currencyName: String? = "",
    @SerializedName("currency_symbol")
    val currencySymbol: String? = "",
    @SerializedName("nearest_city")
    val nearestCity: String? = ""
)
