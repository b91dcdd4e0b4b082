/*
 * Describes one accessory product as it arrives in JSON. Gson fills each property from the
 * snake_case key named in its annotation, and Parcelize lets the filled object be passed between
 * Android components. Nested sections such as banners, referral data, installation steps and the
 * video section reuse models from other packages. Similar products nest further instances of this
 * same class. The last two properties, isAddToCart and count, are mutable and carry no key
 * annotation.
 */
package cyvirel.view.model.accessories

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import cyvirel.view.model.model.remote.response.homeAdditional.BannerModel
import cyvirel.view.model.model.remote.response.homeAdditional.ReferralDataModel
import cyvirel.view.model.servicelist.VideoDataListModel
import cyvirel.view.model.warranty.WarrantyClaim
import kotlinx.parcelize.Parcelize

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor, which
 * Gson uses. A key missing from the JSON therefore keeps its empty string, empty list, false, zero
 * or null, but a key sent as explicit null overwrites the default with null. Parcelize writes
 * every constructor property, the var ones included, so values changed after parsing, such as
 * count, survive a Bundle, and each nested type must itself be parcelable. The data-class equals
 * and hashCode also cover these mutable fields, so changing count or isAddToCart changes equality.
 */
@Parcelize
data class AccessoriesModel (
        @SerializedName("carousel_images")
        val carouselImages: List<String>? = emptyList(),
        @SerializedName("desc_details")
        val descDetails: AccessoriesDescDetailsModel? = null,
        @SerializedName("service_compatibility")
        val serviceCompatibility: AccessoriesServiceCompatibilityModel? = null,
        @SerializedName("description")
        val description: String? = "",
        @SerializedName("display_variations")
        val displayVariations: List<AccessoriesDisplayVariationModel>? = emptyList(),
        @SerializedName("id")
        val id: String? = "",
        @SerializedName("image_url")
        val imageUrl: String? = "",
        @SerializedName("bg_color")
        val bgColor: String? = null,
        @SerializedName("name")
        val name: String? = "",
        @SerializedName("sec_name")
        val secName: String? = "",
        @SerializedName("prim_name")
        val primaryName: String? = "",
        @SerializedName("referral_data")
        val referralData : ReferralDataModel? = null,
        @SerializedName("parent_id")
        val parentId: String? = "",
        @SerializedName("price_details")
        val priceDetails: List<AccessoriesPriceDetailModel?>? = emptyList(),
        @SerializedName("product_specifications")
        val productSpecifications: List<AccessoriesProductSpecificationModel>? = emptyList(),
        @SerializedName("retail_service_type_id")
        val retailServiceTypeId: String? = "",
        @SerializedName("service_banner_image")
        val serviceBannerImage: String? = "",
        @SerializedName("service_banner_image_title")
        val serviceBannerImageTitle: String? = "",
        @SerializedName("service_chat_url")
        val serviceChatUrl: String? = "",
        @SerializedName("service_chat_url_with_login")
        val serviceChatUrlWithLogin: String? = "",
        @SerializedName("service_slug")
        val serviceSlug: String? = "",
        @SerializedName("tax")
        val tax: String? = "",
        @SerializedName("type")
        val type: String? = "",
        @SerializedName("sub_category_id")
        var subCatId: String? = "",
        @SerializedName("video_url")
        var videoUrl: List<String>? = emptyList(),
        @SerializedName("is_count_service")
        var isCountService: Int? = 0,
        @SerializedName("is_out_of_stock")
        val isOutOfStockText: Boolean? = false,
        @SerializedName("out_of_stock_title")
        val outOfStockTitle: String? = "",
        @SerializedName("out_of_stock_sub_text")
        val outOfStockText: String? = "",
        @SerializedName("notify_button_text")
        val notifyButtonText: String? = "",
        @SerializedName("notify_title")
        val notifyTitle: String? = "",
        @SerializedName("notify_toast")
        val notifyToast: String? = "",
        @SerializedName("notify_text")
        val notifyText: String? = "",
        @SerializedName("already_notified")
        var alreadyNotified: Boolean? = false,
        @SerializedName("check_pincode")
        var checkPincode: Boolean = false,
        @SerializedName("delivery_details")
        val deliveryDetails: List<AccessoriesDeliveryDetailsModel?>? = null,
        @SerializedName("desc_details_with_order")
        val descDetailsWithOrder: List<AccessoriesDeliveryDetailsModel?>? = null,
        @SerializedName("go_app_money_service_level")
        var goAppMoney: String? = null,
        @SerializedName("max_counts")
        val maxCounts: Int? = 0,
        @SerializedName("banners")
        val banners: List<BannerModel>? = null,
        @SerializedName("installation_steps")
        val installationSteps: WarrantyClaim? = null,
        @SerializedName("video_section")
        val videoDataList: VideoDataListModel? = null,
        @SerializedName("similar_products_list")
        val similarProductsList: List<AccessoriesModel>? = null,
        @SerializedName("similar_section_title")
        val similarSectionTitle: String? = null,
        @SerializedName("similar_section_subtitle")
        val similarSectionSubtitle: String? = null,
        @SerializedName("detail_page_amc_discount")
        val detailPageAmcDiscount: String? = "",
        var isAddToCart : Int? = 0,
        var count: Int = 0,
) : Parcelable
