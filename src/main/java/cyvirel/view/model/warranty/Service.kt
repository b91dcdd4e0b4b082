/*
 * Holds one warranty service record as read from JSON, with each @SerializedName key mapped onto a
 * Kotlin property, and can be passed between Android components as a Parcelable. Gson fills the
 * properties from the response, and @Parcelize generates the parcel writing and reading for every
 * primary-constructor property, isAddedToCart included. Most fields are nullable, so readers must
 * handle null as well as the empty or "0" defaults.
 */
package cyvirel.view.model.warranty

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Service(
    @SerializedName("sub_category_id") val subCategoryId: String? = "",
    @SerializedName("warranty_without_inspection") val warrantyEmi: WarrantyEmi? = null,
    @SerializedName("tab_title") var tabTitle: String?,
    @SerializedName("service_sub_title") var serviceSubTitle: String?,
    @SerializedName("price_bottom_text") var priceBottomText: String?,
    @SerializedName("coverage_details") var coverageDetails: CoverageDetails?,
    @SerializedName("warranty_terms_and_conditions")
    val warrantyTermsAndConditions: TermsConditions? = null,
    @SerializedName("categories") val categories: List<Category>? = emptyList(),
    @SerializedName("service_tag") var serviceTag: String?,
    @SerializedName("amc_tag") val amcTag: String? = "",
    @SerializedName("amc_text") val amcText: String? = "",
    @SerializedName("booster_heading") val boosterHeading: String? = "",
    @SerializedName("brand_heading") val brandHeading: String? = "",
    @SerializedName("carousel_images") val carouselImages: List<String>? = emptyList(),
    @SerializedName("desc_details") val descDetails: DescDetails? = DescDetails(),
    @SerializedName("desc_snippets") val descSnippets: List<String>? = emptyList(),
    @SerializedName("desc_tags") val descTags: List<String>? = emptyList(),
    @SerializedName("description") val description: String? = "",
    @SerializedName("id") val id: String? = "",
    @SerializedName("image_url") val imageUrl: String? = "",
    @SerializedName("is_amc_enabled") val isAmcEnabled: String? = "0",
    @SerializedName("is_booster_service") val isBoosterService: String? = "0",
    @SerializedName("is_brand_service") val isBrandService: String? = "0",
    @SerializedName("name") val name: String? = "",
    @SerializedName("no_of_brands") val noOfBrands: Int? = 0,
    @SerializedName("parent_id") val parentId: String? = "0",
    @SerializedName("price_details") val priceDetails: List<PriceDetail>? = emptyList(),
    @SerializedName("retail_service_type_id") val retailServiceTypeId: String? = "0",
    @SerializedName("service_banner_image") val serviceBannerImage: String? = "",
    @SerializedName("service_banner_image_title") val serviceBannerImageTitle: String? = "",
    @SerializedName("service_chat_url") val serviceChatUrl: String? = "",
    @SerializedName("service_chat_url_with_login") val serviceChatUrlWithLogin: String? = "",
    @SerializedName("service_slug") val serviceSlug: String? = "",
    @SerializedName("services_assets") val servicesAssets: String? = "",
    @SerializedName("type") val type: String? = "",
    @SerializedName("cover_type") val coverType: String? = "",
    @SerializedName("video_url") val videoUrl: List<String>? = emptyList(),
    @SerializedName("warranty_claimable") val warrantyClaimable: Boolean? = null,
    @SerializedName("warranty_claim_text") val warrantyClaimText: String? = "",
    @SerializedName("certificate_url") val certificateUrl: String? = "",
    @SerializedName("certificate_text") val certificateText: String? = "",
    @SerializedName("disable_add_to_cart") val disableAddToCart: Boolean? = null,
    @SerializedName("service_top_carousel_images") val serviceCarousels: List<ServiceCarousels>? = null,
    var isAddedToCart: Boolean = false,
) : Parcelable
