/*
 * Holds the mobile, name, picture and rating values under cr_ keys, all as nullable strings that
 * default to empty.
 */
package cyvirel.view.model.subcat

import com.google.gson.annotations.SerializedName

data class CrData(
    @SerializedName("cr_mobile") val cr_mobile: String? = "",
    @SerializedName("cr_name") val cr_name: String? = "",
    @SerializedName("cr_picture") val cr_picture: String? = "",
    @SerializedName("cr_rating") val cr_rating: String? = "",
)
