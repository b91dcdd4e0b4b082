/*
 * Carries an item's name, sort value, hide flag and type, mapped from snake_case JSON keys by
 * Gson.
 */
package cyvirel.retail.room.entities

import com.google.gson.annotations.SerializedName

data class CustomPositionModel(
    @SerializedName("item_name")
    val item_name: String? = "",
    @SerializedName("item_sort")
    val item_sort: Int? = 0,
    @SerializedName("hide_item")
    val hide_item: Boolean? = false,
    @SerializedName("item_type")
    val item_type: Int? = 0,
)
