/*
 * A category whose desc and id default to empty text and zero.
 */
package cyvirel.view.model.servicelist

import com.google.gson.annotations.SerializedName

data class Category(
    @SerializedName("desc")
    val desc: String? = "",
    @SerializedName("id")
    val id: Int? = 0
)
