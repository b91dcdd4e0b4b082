/*
 * Holds one review entry that Gson maps from JSON keys. Each field is a nullable string that
 * defaults to empty.
 */
package cyvirel.view.model.warranty.reviews

import com.google.gson.annotations.SerializedName

data class ReviewContent(
    @SerializedName("img") val img: String? = "",
    @SerializedName("name") val name: String? = "",
    @SerializedName("saved") val saved: String? = "",
    @SerializedName("time") val time: String? = ""
)
