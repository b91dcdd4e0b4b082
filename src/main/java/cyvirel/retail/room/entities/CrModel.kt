/*
 * Maps id, mobile, name and profile_picture JSON keys; id defaults to the text "0", the others to
 * empty strings.
 */
package cyvirel.retail.room.entities

import com.google.gson.annotations.SerializedName

data class CrModel(
    @SerializedName("id") val id: String? = "0",
    @SerializedName("mobile") val mobile: String? = "",
    @SerializedName("name") val name: String? = "",
    @SerializedName("profile_picture") val profilePicture: String? = ""
)
