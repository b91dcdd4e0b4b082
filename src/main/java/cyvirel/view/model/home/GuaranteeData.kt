/*
 * Carries a guarantee's text, subtext, icon, background color code and deeplink as JSON strings,
 * and every field defaults to null rather than an empty string.
 */
package cyvirel.view.model.home

import com.google.gson.annotations.SerializedName

data class GuaranteeData(
        @SerializedName("bg_color_code")
        val bgColorCode: String? = null,
        @SerializedName("icon")
        val icon: String? = null,
        @SerializedName("sub_text")
        val subText: String? = null,
        @SerializedName("text")
        val text: String? = null,
        @SerializedName("deeplink")
        val deeplink: String? = null
)
