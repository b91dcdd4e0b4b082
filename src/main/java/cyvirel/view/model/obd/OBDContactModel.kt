/*
 * Holds a mutable contact name and mobile number, each defaulting empty.
 */
package cyvirel.view.model.obd

import com.google.gson.annotations.SerializedName

data class OBDContactModel(
    @SerializedName("name")
    var name: String? = "",
    @SerializedName("mobile")
    var mobile: String? = ""
)
