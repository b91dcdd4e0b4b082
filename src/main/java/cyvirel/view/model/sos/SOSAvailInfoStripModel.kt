/*
 * Holds a title and subtitle that Gson fills, the subtitle from the JSON key sub_title.
 */
package cyvirel.view.model.sos

import com.google.gson.annotations.SerializedName

data class SOSAvailInfoStripModel(
    @SerializedName(value = "title") var title: String? = "",
    @SerializedName(value = "sub_title") var subtitle: String? = "",
)
