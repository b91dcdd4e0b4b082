/*
 * Gson-mapped feedback prompt: options plus title, subtitle and text-area strings, with the JSON
 * key "stat" filling state.
 */
package cyvirel.view.model.order

import com.google.gson.annotations.SerializedName

/**
 * Options has no default, so there is no no-arg constructor and Gson skips the "" defaults,
 * leaving absent keys null.
 */
data class FeedbackOptionModel(
    @SerializedName("options")
    val options: List<Option>?,
    @SerializedName("title")
    val title: String? = "",
    @SerializedName("sub_title")
    val sub_title: String? = "",
    @SerializedName("textarea")
    val textArea: String? = "",
    @SerializedName("stat")
    val state: String? = ""
)
