/*
 * Gson reads a description and integer id from matching JSON keys.
 */
package cyvirel.view.model.servicelist

import com.google.gson.annotations.SerializedName

data class Size(
    @SerializedName("desc")
    val desc: String,
    @SerializedName("id")
    val id: Int
)
