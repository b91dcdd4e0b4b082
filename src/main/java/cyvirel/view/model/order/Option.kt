/*
 * Describes one selectable answer with its question, icons for the normal and selected states, and
 * optional positive and negative button texts.
 */
package cyvirel.view.model.order

import com.google.gson.annotations.SerializedName

/**
 * Because option has no default, Gson cannot use a no-argument constructor, so missing keys leave
 * fields null rather than empty.
 */
data class Option(
    @SerializedName("option")
    val option: String?,
    @SerializedName("question")
    val question: String? = "",
    @SerializedName("icon_url")
    val iconUrl: String? = "",
    @SerializedName("select_icon_url")
    val selectIconUrl: String? = "",
    @SerializedName("button_negative")
    val buttonNegative: RateButtonTextModel? = null,
    @SerializedName("button_positive")
    val buttonPositive: RateButtonTextModel? = null
)
