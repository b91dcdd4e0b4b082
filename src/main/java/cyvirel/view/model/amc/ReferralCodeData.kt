/*
 * Holds a referral screen's text and strip data, read by Gson from the annotated JSON keys.
 */
package cyvirel.view.model.amc

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so any absent key leaves it null.
 */
data class ReferralCodeData(
    @SerializedName("button_text")
    val buttonText: String? = null,
    @SerializedName("code_text")
    val codeText: String? = null,
    @SerializedName("heading")
    val heading: String? = null,
    @SerializedName("strip_data")
    val stripData: StripData? = null,
    @SerializedName("sub_heading")
    val subHeading: String? = null
)
