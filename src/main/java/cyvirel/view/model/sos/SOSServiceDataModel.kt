/*
 * Holds one service record parsed from JSON, where each SerializedName maps a snake_case key to a
 * property, and inclusion_texts fills sosServiceDetail. Every property but descDetails is
 * nullable, and Kotlin callers must supply descDetails because it has no default.
 */
package cyvirel.view.model.sos

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel writing and reading for every constructor property, so the record
 * can be passed between Android components. DescDetailsModel, PriceDetailModel and
 * SosServiceDetail must be parcelable too.
 */
@Parcelize
data class SOSServiceDataModel(
    @SerializedName("id")
    val id: Int? = 0,
    @SerializedName("description")
    val description: String? = "",
    @SerializedName("tax")
    val tax: Int? = 0,
    @SerializedName("image_url")
    val imageUrl: String? = "",
    @SerializedName("retail_service_type_id")
    val retailServiceTypeId: Int? = 0,
    @SerializedName("child_service_ids")
    val childServiceIds: String? = "",
    @SerializedName("desc_details")
    val descDetails: DescDetailsModel,
    @SerializedName("desc_tags")
    val desc_tags: List<String>? = null,
    @SerializedName("desc_snippets")
    val desc_snippets: List<String>? = null,
    @SerializedName("homepage_image_url")
    val homepageImageUrl: String? = "",
    @SerializedName("sub_category_id")
    val subCategoryId: Int? = 0,
    @SerializedName("carousel_images")
    val carouselImages: List<String>? = null,
    @SerializedName("type")
    val type: String? = "",
    @SerializedName("service_slug")
    val serviceSlug: String? = "",
    @SerializedName("name")
    val name: String? = "",
    @SerializedName("services_assets")
    val servicesAssets: String? = "",
    @SerializedName("price_details")
    val priceDetails: List<PriceDetailModel>? = null,
    @SerializedName("parent_id")
    val parentId: Int? = 0,
    @SerializedName("is_brand_service")
    val isBrandService: Int? = 0,
    @SerializedName("inclusion_texts")
    val sosServiceDetail: SosServiceDetail? = null,
) : Parcelable
