/*
 * Maps a section with a title, a subtitle and a JSON "data" array read as filtered items.
 */
package cyvirel.view.model.home

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null.
 */
data class AccessoriesFilteredSectionModel(
    @SerializedName("data")
    val filteredItemModel: List<FilteredItemModel>? = null,

    @SerializedName("sub_title")
    val subTitle: String? = null,

    @SerializedName("title")
    val title: String? = null
)
