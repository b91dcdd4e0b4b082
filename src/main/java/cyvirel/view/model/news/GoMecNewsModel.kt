package cyvirel.view.model.news

import com.google.gson.annotations.SerializedName

/**
 * A news article: its title and the page it links to.
 */
data class GoMecNewsModel(
    @SerializedName("title") val title: String? = null,
    @SerializedName("link") val link: String? = null
)
