/*
 * Gson fills a list of service details and its title from the data and title keys.
 */
package cyvirel.retail.room.entities

import com.google.gson.annotations.SerializedName

data class SearchTopAccessoriesModel(
    @SerializedName("data")
    val `data`: List<ServiceDetails>? = listOf(),
    @SerializedName("title")
    val title: String? = ""
)
