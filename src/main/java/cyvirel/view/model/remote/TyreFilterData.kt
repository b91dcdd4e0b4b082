/*
 * Holds the filter option lists parsed from JSON, each list under its own snake_case key.
 */
package cyvirel.view.model.remote

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin emits a no-argument constructor that Gson can
 * call, so absent keys keep empty lists but explicit JSON nulls become null.
 */
data class TyreFilterData(
    @SerializedName("brand_filters")
    val brandFilters: List<String>? = emptyList(),
    @SerializedName("profile_filters")
    val profileFilters: List<String>?= emptyList(),
    @SerializedName("rim_filters")
    val rimFilters: List<String>?= emptyList(),
    @SerializedName("size_filters")
    val sizeFilters: List<String>?= emptyList(),
    @SerializedName("width_filters")
    val widthFilters: List<String>?= emptyList(),
    @SerializedName("type_filters")
    val typefilters: List<String>?= emptyList(),
    @SerializedName("price_range_filters")
    val pricerangefilters: List<String>?= emptyList()
)
