/*
 * Holds the layout entries for each screen as nullable LayoutPosition lists, which Gson reads from
 * the JSON keys accessories, homepage and miles.
 */
package cyvirel.view.model.position

import com.google.gson.annotations.SerializedName

data class ContentPosition(
    @SerializedName("accessories")
    val accessoriesItems: List<LayoutPosition>? = null,
    @SerializedName("homepage")
    val homeItems: List<LayoutPosition>? = null,
    @SerializedName("miles")
    val milesItems: List<LayoutPosition>? = null,
)
