/*
 * Holds one AMC response parsed from JSON with Gson, where each SerializedName annotation ties a
 * JSON key to a Kotlin property, and nested objects map onto their own model classes such as
 * AMCPrimeModel and DiscountPrimeModel. Every constructor parameter has a default, so Kotlin also
 * emits a no-argument constructor, and a Gson parse keeps the default for any key the JSON omits.
 */
package cyvirel.view.model.amc

import com.google.gson.annotations.SerializedName

import cyvirel.view.model.amc.prime.AMCPrimeModel
import cyvirel.view.model.amc.prime.discount.DiscountPrimeModel

/**
 * Several string properties default to an empty string rather than null, so an absent key reads as
 * "" while an explicit JSON null still yields null. The var properties can be reassigned after
 * parsing. A data class builds equals, hashCode and copy from all constructor properties, so
 * changing any of them alters equality. That includes isSelected, which has no SerializedName and
 * defaults to false.
 */
data class AMCResponseModel(
    @SerializedName("dcpm")  val dcpm: Dcpm? = null,
    @SerializedName("id") val id: String? = null,
    @SerializedName("image_url") val imageUrl: String? = null,
    @SerializedName("times_prime_enabled")  val isTimesEnable: Boolean? = false,
    @SerializedName("redeem_times_prime")  var timesEnabled: Boolean = false,
    @SerializedName("name") val name: String? = null,
    @SerializedName("renewal_button_text") val renewalButtonText: String? = null,
    @SerializedName("is_renewal") val isRenewal: Boolean? = false,
    @SerializedName("weekly_amc_users_count") val weeklyAmcUsersCount: String? = null,
    @SerializedName("recomended_services") val recomendedServices: List<AMCServiceCategoryModel>? = null,
    @SerializedName("times_prime_section") val timePrimeSection: AMCPrimeModel? = null,
    @SerializedName("discount_section") val discountSecPrimeData: DiscountPrimeModel? = null,
    @SerializedName("retail_name") val retailName: String? = null,
    @SerializedName("retail_service_type_id") val retailServiceTypeId: Int? = null,
    @SerializedName("saving_tips") val savingTips: String? = null,
    @SerializedName("service_type_id") val serviceTypeId: String? = "",
    @SerializedName("bottom_button_text")  var bottomButtonText: String? = "",
    @SerializedName("top_button_text")  var topButtonText: String? = "",
    @SerializedName("join_miles_flow")  var joinMilesFlow: String? = "",
    @SerializedName("top_join_miles_flow")  var topJoinMilesFlow: String? = "",
    @SerializedName("discount_text")  var discountText: String? = "",
    @SerializedName("static")  val amcStaticData: AMCStaticData? = null,
    @SerializedName("sub_category_id")  val subCategoryId: Int? = null,
    @SerializedName("amc_already_purchased")  val amcAlreadyPurchased: String? = null,
    @SerializedName("loader_screen_discount")  var loaderScreenDiscount: String? = "",
    @SerializedName("loader_screen_discount_without_sos")  val loaderScreenDiscountWithoutSos: String? = null,
    @SerializedName("sos_toggle_obj")  val sosToggle: SosToggle? = null,
    @SerializedName("amc_self_discount") var amcSelfDiscount: Double? = null,
    @SerializedName("miles_coupon_code")  val milesCouponCode: String? = null,
    @SerializedName("miles_coupon_discount")  val milesCouponDiscount: String? = null,
    @SerializedName("miles_coupon_applied")  val milesCouponApplied: Boolean? = false,
    @SerializedName("referral_code_data")  val milesReferralData: MilesReferralData? = null,
    @SerializedName("top_lighted_section")  val amcBenefitsSection: AmcHighlightedSection? = null,
    @SerializedName("miles_lottie_v2")  val milesLottie: String? = null,
    var isSelected : Boolean = false
)
