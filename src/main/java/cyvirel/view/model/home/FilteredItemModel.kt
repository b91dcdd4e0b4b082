/*
 * Holds an image, a deeplink and a post_data string for one item, each defaulting to null.
 */
package cyvirel.view.model.home

import com.google.gson.annotations.SerializedName

data class FilteredItemModel(
    @SerializedName("deeplink")
    val deeplink: String? = null,
    @SerializedName("image")
    val image: String? = null,
    @SerializedName("post_data")
    val postData: String? = null
)
