/*
 * Gson-parsed entry pairing an icon and text with a deeplink, each nullable with a default.
 */
package cyvirel.retail.room.entities

import com.google.gson.annotations.SerializedName

data class Part(
    @SerializedName("deeplink")
    val deeplink: String? = "",
    @SerializedName("icon")
    val icon: String? = "",
    @SerializedName("text")
    val text: String? = ""
)
