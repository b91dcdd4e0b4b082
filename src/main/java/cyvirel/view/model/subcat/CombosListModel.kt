/*
 * Wraps one tile string from a combo's list, which defaults to empty.
 */
package cyvirel.view.model.subcat

import com.google.gson.annotations.SerializedName

data class CombosListModel(
    @SerializedName("tile") val tile: String? = ""
)
