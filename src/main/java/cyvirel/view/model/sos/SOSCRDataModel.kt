/*
 * Holds contact details that Gson fills: a name, description, mobile number and picture, all read
 * from cr_-prefixed JSON keys.
 */
package cyvirel.view.model.sos

import com.google.gson.annotations.SerializedName

data class SOSCRDataModel(
    @SerializedName(value = "cr_name") var crName: String? = "",
    @SerializedName(value = "cr_description") var crDesc: String? = "",
    @SerializedName(value = "cr_mobile") var crMobile: String? = "",
    @SerializedName(value = "cr_picture") var crPicture: String? = "",
)
