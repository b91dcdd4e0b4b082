/*
 * Describes one custom service entry by its icon, tag, text and deeplink, each read by Gson from
 * the key of the same name.
 */
package cyvirel.view.model.home

import com.google.gson.annotations.SerializedName

data class CustomServiceModel(
        @SerializedName("deeplink")
        val deeplink: String? = "",
        @SerializedName("icon")
        val icon: String? = "",
        @SerializedName("tag")
        val tag: String? = "",
        @SerializedName("text")
        val text: String? = ""
)
