/*
 * Wraps the "items" JSON array as a list of HomeItemModel entries.
 */
package cyvirel.view.model.home

import com.google.gson.annotations.SerializedName

data class HomeContentModel(
    @SerializedName("items")
    val items: List<HomeItemModel>? = emptyList(),
)
