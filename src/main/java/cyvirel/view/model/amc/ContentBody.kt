/*
 * Pairs a title with its content text, both read from JSON.
 */
package cyvirel.view.model.amc

import com.google.gson.annotations.SerializedName

data class ContentBody(
    @SerializedName("content")
    val content: String? = "",
    @SerializedName("title")
    val title: String? = ""
)
