/*
 * Gson maps one brand entry's "deeplink" and "img" JSON keys onto these fields.
 */
package cyvirel.view.model.home

import com.google.gson.annotations.SerializedName

data class HomeAllBrandModel(
    @SerializedName("deeplink")
    val deeplink: String? = "",
    @SerializedName("img")
    val image: String? = ""
)
