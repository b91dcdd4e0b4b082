/*
 * Describes one layout entry in snake_case fields; unlike ItemContent, its sort value is a String,
 * and every field defaults to null except item_type, which defaults to 0.
 */
package cyvirel.view.model.position

import com.google.gson.annotations.SerializedName

data class LayoutPosition(
    @SerializedName("hide_item")
    val hide_item: Boolean? = null,

    @SerializedName("item_name")
    val item_name: String? = null,

    @SerializedName("item_sort")
    val item_sort: String? = null,
    @SerializedName("item_type")
    val item_type: Int? = 0
)
