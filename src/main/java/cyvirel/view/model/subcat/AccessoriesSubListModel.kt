/*
 * Gson model for a list of service subcategories, with flags for accessories, tab grid layout, DTH
 * service, multi-select and subcategory sort and filter.
 */
package cyvirel.view.model.subcat

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor and Gson keeps these
 * defaults for missing keys; display is a String "2" here, unlike the Int in
 * AccessoriesFilterListModel.
 */
data class AccessoriesSubListModel(
    @SerializedName("data") val data: List<ServiceSubCategoryModel>? = null,
    @SerializedName("is_accessories") val isAccessories: Boolean = false,
    @SerializedName("display") val display: String = "2",
    @SerializedName("is_tab_grid_view") val isTabGridView: Boolean? = null,
    @SerializedName("tab_grid_number") val tabGridNumber: String? = null,
    @SerializedName("is_dth_service") val isDthService: Boolean? = null,
    @SerializedName("filter_and_sort_data") val accessoriesFilterAndSortModel: AccessoriesFilterAndSortModel? = null,
    @SerializedName("is_sub_cat_sort_filter") val isSubCatSortFilter: Boolean? = true,
    @SerializedName("is_multi_select") val isMultiSelect: Boolean? = false,
)
