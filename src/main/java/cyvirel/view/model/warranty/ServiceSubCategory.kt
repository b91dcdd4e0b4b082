/*
 * Holds one service sub-category parsed by Gson, mapping each snake_case JSON key to a property
 * and its nested services. Numeric ids and the multi-select flag stay strings, defaulting to "0".
 */
package cyvirel.view.model.warranty

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor. Only subText
 * and selectedTab are var and can change after parsing. selectedTab has no SerializedName, so Gson
 * matches it by its field name.
 */
data class ServiceSubCategory(

    @SerializedName("category_id")
    val categoryId: String? = "0",
    @SerializedName("category_name")
    val categoryName: String? = "",
    @SerializedName("deal_id")
    val dealId: String? = "0",
    @SerializedName("is_multi_select")
    val isMultiSelect: String? = "0",
    @SerializedName("name")
    val name: String? = "",
    @SerializedName("sub_text")
    var subText: String? = "",
    @SerializedName("service_collection")
    val serviceCollection: String? = "",
    @SerializedName("services")
    val services: List<Service>? = listOf(),
    @SerializedName("sub_category_id")
    val subCategoryId: String? = "0",
    @SerializedName("sub_category_image")
    val subCategoryImage: String? = "",
    var selectedTab: Int = 0,
    @SerializedName("single_service_view")
    val singleServiceView: Boolean? = false
)
