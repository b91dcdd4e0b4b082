/*
 * Holds referral text and strip data read from JSON by Gson; absent keys keep the empty-string
 * defaults, but an explicit JSON null still yields null.
 */
package cyvirel.view.model.amc

import com.google.gson.annotations.SerializedName

data class MilesReferralData(

    @SerializedName("button_text") val buttonText : String? = "",
    @SerializedName("code_text"  ) val codeText   : String? = "",
    @SerializedName("heading"    ) val heading    : String? = "",
    @SerializedName("strip_data" ) val stripData  : StripData?   = null,
    @SerializedName("sub_heading") val subHeading: String? = ""

)
