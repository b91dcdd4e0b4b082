/*
 * Gson maps the JSON keys desc and id onto one brand.
 */
package cyvirel.view.model.servicelist

import com.google.gson.annotations.SerializedName

data class Brand(
    @SerializedName("desc")
    val desc: String,
    @SerializedName("id")
    val id: Int
)
