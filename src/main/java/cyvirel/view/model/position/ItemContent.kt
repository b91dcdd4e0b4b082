/*
 * Describes one item's visibility, name and sort order, and carries annotations for both Gson and
 * Moshi.
 */
package cyvirel.view.model.position

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.JsonClass

/**
 * Moshi's generated adapter does not read Gson's SerializedName, so under Moshi the JSON keys are
 * the camelCase property names.
 */
@JsonClass(generateAdapter = true)
data class ItemContent(
    @SerializedName("hide_item")
    val hideItem: Boolean? = false,
    @SerializedName("item_name")
    val itemName: String? = "",
    @SerializedName("item_sort")
    val itemSort: Int? = 0
)
