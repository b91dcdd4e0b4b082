/*
 * Holds the parameters of a filter and sort request for Gson to write as JSON; filter and sort
 * entries both use FilterModel.
 */
package cyvirel.view.model.subcat.filterSortRequest

import com.google.gson.annotations.SerializedName

import cyvirel.view.model.subcat.FilterModel

data class FilterAndSortRequest(
    @SerializedName("car_id")
    val carId: Int? = null,
    @SerializedName("category_id")
    val categoryId: Int? = null,
    @SerializedName("city_id")
    val cityId: Int? = null,
    @SerializedName("filter")
    val filter: MutableList<FilterModel>? = null,
    @SerializedName("sort")
    val sort: MutableList<FilterModel>? = null,
    @SerializedName("user_car_id")
    val userCarId: Int? = null,
    @SerializedName("sub_category_id")
    val subCategoryId: String? = null
)
