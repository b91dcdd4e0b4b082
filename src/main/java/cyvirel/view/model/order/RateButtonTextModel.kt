/*
 * One rating option parsed by Gson; only isSelected is mutable, for toggling selection.
 */
package cyvirel.view.model.order

import com.google.gson.annotations.SerializedName

data class RateButtonTextModel(
    @SerializedName("data") val data: String? = "0",
    @SerializedName("is_selected") var isSelected: Boolean? = false,
    @SerializedName("text") val text: String? = ""
)
