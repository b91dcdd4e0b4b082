/*
 * Holds one settings entry of image URL, sub-text and text read by Gson; all three fields are
 * mutable.
 */
package cyvirel.retail.room.entities

import com.google.gson.annotations.SerializedName

data class SettingsInfo(
    @SerializedName("img_url") var img_url: String? = "",
    @SerializedName("sub_text") var subText: String? = "",
    @SerializedName("text") var text: String? = ""
)
