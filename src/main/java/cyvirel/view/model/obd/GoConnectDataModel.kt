/*
 * Groups a title, banner image URL, banner text and a list of GoConnectModel entries, which Gson
 * fills from matching JSON keys.
 */
package cyvirel.view.model.obd

import com.google.gson.annotations.SerializedName

data class GoConnectDataModel(
    @SerializedName("title")
    var title: String? = "",
    @SerializedName("banner_image_url")
    var banner_image_url: String? = "",
    @SerializedName("values")
    var values: List<GoConnectModel>? = listOf(),
    @SerializedName("banner_text")
    var banner_text: String? = ""
)
