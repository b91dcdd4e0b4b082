/*
 * Holds the title and subtitle of one walkthrough entry, bound from JSON keys by Gson.
 */
package cyvirel.view.model.obd

import com.google.gson.annotations.SerializedName

data class WalkthroughContentModel(
    @SerializedName("title")
    val title: String? = "",
    @SerializedName("sub_title")
    val subTitle: String? = "",
)
