/*
 * Holds a category mapped by Gson from JSON keys, nesting its sub-categories; every field is
 * nullable, defaulting to empty values or -1 for the id.
 */
package cyvirel.view.model.subcat

import com.google.gson.annotations.SerializedName

data class SubCatListModel(
    @SerializedName("image")
    val image: String? = "",
    @SerializedName("service_sub_categories")
    val serviceSubCategories: List<ServiceSubCategoryModel>? = listOf(),
    @SerializedName("id")
    val id: Int? = -1,
    @SerializedName("description")
    val description: String? = "",
    @SerializedName("name")
    val name: String? = "",
    @SerializedName("tag")
    val tag: String? = ""
)
