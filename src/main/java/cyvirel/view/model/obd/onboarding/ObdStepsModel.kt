/*
 * Holds the OBD onboarding screen payload that Gson reads: the list of Steps under the "data" key,
 * plus a main video, thumbnail, heading text and an optional button.
 */
package cyvirel.view.model.obd.onboarding

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so keys missing from the JSON keep these values, while an
 * explicit JSON null still yields null.
 */
data class ObdStepsModel(
        @SerializedName("data")
        val steps: List<Steps>? = emptyList(),
        @SerializedName("thumb_link")
        val thumbLink: String? = "",
        @SerializedName("video_link")
        val videoLink: String? = "",
        @SerializedName("title")
        val title: String? = "",
        @SerializedName("title_desc")
        val titleDesc: String? = "",
        @SerializedName("is_button")
        val isButton: Boolean? = false,
        @SerializedName("button_text")
        val buttonText: String? = "",
        @SerializedName("show_main_vid")
        val showMainVid: Boolean? = false
)
