package cyvirel.view.model.warranty

import com.google.gson.annotations.SerializedName

/**
 * The warranty-savings section: title, text and the title of its cost graph.
 */
data class WarrantySavings(
    @SerializedName("title") val title: String? = null,
    @SerializedName("text") val text: String? = null,
    @SerializedName("graph_title") val graphTitle: String? = null
)
