/*
 * Holds one item that Gson builds from JSON, with each property mapped by the key in its
 * SerializedName annotation. Besides identifiers and image links, the item carries int flags for
 * trending, combo and detail display, plus an optional nested AccessoriesFilterAndSortModel.
 */
package cyvirel.view.model.subcat

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor. Gson uses it,
 * which means a missing key keeps its default, while a key sent as JSON null sets the property to
 * null. Most text fields default to an empty string, but displayTitle and postData default to
 * null.
 */
data class GenericListAndDetailModel(
    @SerializedName("category_id") val categoryId: String?= "",
    @SerializedName("id") val id: Int?= 0,
    @SerializedName("trending_description") val trendingDescription: String?= "",
    @SerializedName("in_detail") val inDetail: Int?= 0,
    @SerializedName("trending_name") val trendingName: String?= "",
    @SerializedName("parent_id") val parentId: String?= "",
    @SerializedName("past_bookings") val pastBookings: String?= "",
    @SerializedName("trending_image") val trendingImage: String?= "",
    @SerializedName("trending_image_v2") val trendingImageNew: String?= "",
    @SerializedName("monsoon_image") val monsoonImage: String?= "",
    @SerializedName("retail_service_type_id") val retailServiceTypeId: Int?= 0,
    @SerializedName("sub_category_id") val subCategoryId: String?= "",
    @SerializedName("trending_text") val trendingText: String?= "",
    @SerializedName("deeplink") val deeplink: String?= "",
    @SerializedName("display_title") val displayTitle: String?= null,
    @SerializedName("combo_image") val comboImage: String?= "",
    @SerializedName("combo_bottom_text") val comboBottomText: String?= "",
    @SerializedName("weather_service_name") val weatherServiceName: String?= "",
    @SerializedName("weather_service_url") val weatherServiceUrl: String?= "",
    @SerializedName("is_combo_service") val isComboService: Int?= 0,
    @SerializedName("is_trending_service") val isTrendingService: Int?= 0,
    @SerializedName("trending_sort") val trendingSort: Int?= 0,
    @SerializedName("trending_service_slug") val trendingServiceSlug: String?= "",
    @SerializedName("name") val name: String?= "",
    @SerializedName("description") val description: String?= "",
    @SerializedName("is_accessories") val isAccessories: Boolean= false,
    @SerializedName("is_accessories_service") val isAccessoriesService: Boolean= false,
    @SerializedName("image") val image: String?= "",
    @SerializedName("post_data") val postData: AccessoriesFilterAndSortModel?= null
)
