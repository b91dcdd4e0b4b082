/*
 * Holds one reason option with its text and selected and unselected icons; click is a var, so
 * selection can change after parsing.
 */
package cyvirel.view.model.car

import com.google.gson.annotations.SerializedName

data class ReasonModel(
    @SerializedName("text") val text: String? = "",
    @SerializedName("selected_icon") val selectedIcon: String? = "",
    @SerializedName("unselected_icon") val unselectedIcon: String? = "",
    @SerializedName("click") var click: Boolean = false
)
