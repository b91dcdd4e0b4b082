/*
 * Maps one NCB discount choice through Gson.
 */
package cyvirel.view.model.insurance

import com.google.gson.annotations.SerializedName

/**
 * The is_selected flag arrives as a string, not a boolean, so callers must compare its text.
 */
data class InsuranceFilterNCBOptionModel(
    @SerializedName("is_selected")
    val isSelected: String? = "",
    @SerializedName("text")
    val text: String? = "",
    @SerializedName("value")
    val value: String? = ""
)
