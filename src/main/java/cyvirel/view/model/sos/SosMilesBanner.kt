/*
 * Gson maps the snake_case JSON keys onto these banner texts, the button label and the deeplink;
 * any key that is absent leaves its field null.
 */
package cyvirel.view.model.sos

import com.google.gson.annotations.SerializedName

data class SosMilesBanner(
    @SerializedName("button_text")
    val buttonText: String? = null,

    @SerializedName("deeplink")
    val deeplink: String? = null,

    @SerializedName("first_text")
    val firstText: String? = null,

    @SerializedName("second_text")
    val secondText: String? = null,

    @SerializedName("sub_text")
    val subText: String? = null
)
