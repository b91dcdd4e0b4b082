/*
 * Holds a country's short and long names, read from JSON and nested inside City.
 */
package cyvirel.view.model.model.remote.response

import com.google.gson.annotations.SerializedName

data class CountryModel(
        @SerializedName("country_short")
        val countryShort: String? = "",

        @SerializedName("country_long")
        val countryLong: String? = ""
)
