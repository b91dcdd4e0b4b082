/*
 * Holds one city record parsed from a JSON response, with each property bound to its JSON key by
 * @SerializedName and the country nested as a CountryModel. Every field is nullable, so readers
 * must handle null even though defaults are given.
 */
package cyvirel.view.model.model.remote.response

import com.google.gson.annotations.SerializedName

/**
 * Only id, subscription, latitude, longitude, name and locationName are var and can change after
 * parsing. Subscription defaults to true while the four feature flags default to false, and
 * equality and copy cover all sixteen properties.
 */
data class City(
        @SerializedName("cid_number")
        val cidNumber: String? = "",

        @SerializedName("city_icon")
        val cityIcon: String? = "",

        @SerializedName("contact_number")
        val contactNumber: String? = "",

        @SerializedName("id")
        var id: Int? = 0,

        @SerializedName("subscription")
        var subscription: Boolean? = true,

        @SerializedName("latitude")
        var latitude: Double? = 0.0,

        @SerializedName("longitude")
        var longitude: Double? = 0.0,

        @SerializedName("name")
        var name: String? = "",

        @SerializedName("sequence_id")
        val sequenceId: Int? = 0,

        @SerializedName("sitemap_name")
        val sitemapName: String? = "",

        @SerializedName("location_name")
        var locationName: String? = "",

        @SerializedName("country")
        val country: CountryModel? = null,

        @SerializedName("is_obd_enabled")
        val is_obd_enabled: Boolean? = false,

        @SerializedName("is_sos_enabled")
        val is_sos_enabled: Boolean? = false,

        @SerializedName("is_accessories_enabled")
        val isAccessoriesEnabled: Boolean? = false,

        @SerializedName("is_amc_enabled")
        val isAMCEnabled: Boolean? = false

)
