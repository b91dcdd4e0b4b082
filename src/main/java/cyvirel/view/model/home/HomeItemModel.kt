/*
 * Holds one content item's name, read from the "item_name" JSON key.
 */
package cyvirel.view.model.home

import com.google.gson.annotations.SerializedName

data class HomeItemModel(
    @SerializedName("item_name")
    val item_name: String? = ""
)
