/*
 * Groups a list of categories under one optional heading, which defaults to empty text.
 */
package cyvirel.view.model.servicelist

import com.google.gson.annotations.SerializedName

data class Field(
    @SerializedName("category_list")
    val categoryList: List<Category>,
    @SerializedName("category_name")
    val categoryName: String? = ""
)
