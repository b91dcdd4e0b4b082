/*
 * Holds one sub-category parsed from JSON by Gson, each annotated property taking its named key:
 * identity, images, tab layout, titles, service lists and optional filter and sort data. Since
 * every parameter has a default, Kotlin adds a no-argument constructor, so absent keys keep their
 * defaults, while keys sent as null still give null.
 */
package cyvirel.view.model.subcat

import com.google.gson.annotations.SerializedName

import cyvirel.retail.room.entities.ServiceDetails

/**
 * Only isSelected and scrollPosition are var, so they can change after parsing; as constructor
 * properties they count in equals and hashCode, and Gson fills them from keys of those exact
 * names.
 */
data class ServiceSubCategoryModel(
    @SerializedName("category_id")
    val categoryId: Int? = -1,
    @SerializedName("category_name")
    val categoryName: String? = "",
    @SerializedName("sub_cat_top_icon")
    val subCatIcon: String? = "",
    @SerializedName("services")
    val services: List<ServiceDetails>? = emptyList(),
    @SerializedName("sub_category_id")
    val id: Int? = -1,
    @SerializedName("sub_category_image")
    val subCategoryImage: String? = "",
    @SerializedName("sub_category_image_deeplink")
    val subCategoryImageDeeplink: String? = "",
    @SerializedName("display_upload_policy_card")
    val isDisplayUploadPolicy: Boolean? = false,

    @SerializedName("name")
    val name: String? = "",
    @SerializedName("sub_cat_tab_icon")
    val subCatTabIcon: String? = null,
    @SerializedName("is_tab_grid_view")
    val isTabGridView: Boolean? = null,
    @SerializedName("tab_grid_number")
    val tabGridNumber: String? = null,

    @SerializedName("booster_subtitle")
    val boosterSubtitle: String? = "",
    @SerializedName("booster_title")
    val boosterTitle: String? = "",
    @SerializedName("title")
    val title: String? = "",
    @SerializedName("sub_title")
    val subtitle: String? = "",

    //recommended Services
    @SerializedName("recommended_title")
    val recommendedTitle: String? = "",
    @SerializedName("recommended_sub_title")
    val recommendedSubTitle: String? = "",
    @SerializedName("recommended_data")
    val recommendedData: List<ServiceDetails>? = emptyList(),
    @SerializedName("filter_and_sort_data")
    val accessoriesFilterAndSortModel: AccessoriesFilterAndSortModel? = null,
    var isSelected: Boolean = false,
    var scrollPosition: Int = 0
)
