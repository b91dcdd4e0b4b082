/*
 * Title and subtitle pair that Gson fills from the JSON keys title and sub_title.
 */
package cyvirel.view.model.servicedetail

import com.google.gson.annotations.SerializedName

data class WarrantyModel(
    @SerializedName("title") val title: String? = "",
    @SerializedName("sub_title") var sub_title: String? = ""
)
