/*
 * Holds one advantage item's title and image_url, both nullable and defaulting to empty strings.
 */
package cyvirel.view.model.model.remote.response.homeAdditional

import com.google.gson.annotations.SerializedName

data class AdvantageItemModel(

    @SerializedName("title")
    var title: String? = "",

    @SerializedName("image_url")
    var image_url: String? = ""
)
