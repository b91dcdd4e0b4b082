/*
 * An onboarding step read by Gson from JSON, with each property bound to its annotated key. Absent
 * keys keep the defaults shown, and explicit JSON nulls become null.
 */
package cyvirel.view.model.obd.onboarding

import com.google.gson.annotations.SerializedName

data class Steps(
    @SerializedName("content")
    val content: String? = "",
    @SerializedName("icon")
    val icon: String? = "",
    @SerializedName("id")
    val id: Int? = 0,
    @SerializedName("is_button")
    val isButton: Boolean? = false,
    @SerializedName("button_text")
    val buttonText: String? = "",
    @SerializedName("thumb_link")
    val thumbLink: String? = "",
    @SerializedName("video_link")
    val videoLink: String? = "",
    @SerializedName("more_info")
    val moreInfo: StepsMoreInfo? = null
)
