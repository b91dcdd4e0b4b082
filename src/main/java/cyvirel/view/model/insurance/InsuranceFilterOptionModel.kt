/*
 * Describes one filter option for Gson: display text, a selection field and a value flag.
 */
package cyvirel.view.model.insurance

import com.google.gson.annotations.SerializedName

data class InsuranceFilterOptionModel(
    @SerializedName("is_selected")
    val isSelected: String? = "",
    @SerializedName("text")
    val text: String? = "",
    @SerializedName("value")
    val value: Boolean? = false,
)
