/*
 * Holds one cart reply from a remote service as an immutable-by-default data class that the JSON
 * libraries fill and the Android Parcel system can carry between screens. The @SerializedName keys
 * name the JSON fields Gson reads, while @JsonClass asks Moshi to generate its own adapter at
 * build time. @Parcelize writes the Parcelable code, so every property type must itself be
 * parcelable or a type Parcelize supports. The var properties are the ones callers may change
 * after parsing.
 */
package cyvirel.view.model.model.remote.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.JsonClass

import cyvirel.retail.room.entities.CartServices
import cyvirel.view.model.cart.PickUpAndDropModel
import cyvirel.view.model.cart.RewardsModel
import cyvirel.view.model.model.remote.response.homeAdditional.BannerModel
import cyvirel.view.model.model.remote.response.homeCategories.OilDescriptionModel

import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class CartResponse(
    @SerializedName("message") val message: String? = "",
    @SerializedName("status_code") val statusCode: String? = "",
    @SerializedName("coupon") val coupon: String? = "",
    @SerializedName("new_coupon_text") val newCouponText: String? = "",
    @SerializedName("gom_description_text") val gomDescription: String? = "",
    @SerializedName("coupon_message") val couponMessage: String? = "",
    @SerializedName("total_amc_discount") val totalAmcDiscount: String? = "",
    @SerializedName("coupon_discount") val couponDiscount: Double? = 0.0,
    @SerializedName("gom_discount") val gomDiscount: Double? = 0.0,
    @SerializedName("insurance_discount") val insuranceDiscount: Double? = 0.0,
    @SerializedName("insurance_subscription_discount") val insuranceSubscriptionDiscount: Double? = 0.0,
    @SerializedName("is_subscription") val isSubscription: Boolean? = false,
    @SerializedName("is_warranty_cart") var isWarrantyCart: Boolean? = false,
    @SerializedName("is_amc_in_cart") val isAmcInCart: Boolean? = false,
    @SerializedName("all_services") val services: List<CartServices>? = null,
    @SerializedName("subscription_discount") val subscriptionDiscount: Double? = 0.0,
    @SerializedName("total") val total: Double? = 0.0,
    @SerializedName("go_app_money") val goAppMoney: Double? = 0.0,
    @SerializedName("user_car") var car: List<MyCarModel>? = emptyList(),
    @SerializedName("is_combo_services_cart") var isComboServicesCart: Int? = 0,
    @SerializedName("amc_cart_strip") var amcCartStripData: CartAMCStripData? = null,
    @SerializedName("amc_in_cart_coupon_text") val amcInCartCouponText: String? = "",
    @SerializedName("remove_coupon_toast") val removeCouponToast: String? = "",
    @SerializedName("audio_remarks_url") val audioRemarksUrl: String? = "",
    @SerializedName("time_slot") val timeSlot: String? = "",
    @SerializedName("pick_date") val pickDate: String? = "",
    @SerializedName("is_reward_coupon_applied") var isRewardCouponApplied: Boolean? = false,
    @SerializedName("show_reward_section") var showRewardSection: Boolean? = false,
    @SerializedName("reward_data") var rewardsData: RewardsModel? = null,
    @SerializedName("pick_up_and_drop_obj") var pickUpAndDrop: PickUpAndDropModel? = null,
    @SerializedName("show_miles_savings") val milesSavings: MilesSavings? = null,
    @SerializedName("banners") val banners: List<BannerModel>? = null,
    var responseFrom: String? = "",
    @SerializedName("additional_amount_display_key") val additionalAmountDisplayKey: String? = "",
    @SerializedName("additional_amount") val additionalAmount: String? = "",
    @SerializedName("additional_amount_info") val additionalAmountInfo: String? = "",
    @SerializedName("additional_amount_pop_up") val additionalAmountPopUp: OilDescriptionModel? = null,
    @SerializedName("extra_amount_pop_up") val extraAmountPopUp: OilDescriptionModel? = null,
    @SerializedName("extra_amount_display_key") val extraAmountDisplayKey: String? = "",
    @SerializedName("extra_amount") val extraAmount: String? = "",
    @SerializedName("extra_amount_info") val extraAmountInfo: String? = "",
    @SerializedName("show_amc_pop_up_page") val showAmcPopUpPage: Boolean? = false,
    @SerializedName("show_widget_banner") val showWidgetBanner: Boolean? = false,
    @SerializedName("pickup_drop_fee_enabled") val pickupEnable: Boolean? = false,
    @SerializedName("pickup_mode") val pickupMode: String? = null,
    @SerializedName("pickup_drop_fee_amount") val pickupFees: String? = null,
    @SerializedName("pickup_drop_text") val pickupText: String? = null,
    @SerializedName("pickup_drop_sub_text") val pickupSubText: String? = null,
    @SerializedName("online_payment_discount") val onlinePaymentDiscount: String? = null,
    @SerializedName("online_payment_discount_text") val onlinePaymentDiscountText: String? = null,
    @SerializedName("miles_top_section") val milesTopSection: MilesTopSectionCartModel? = null,
) : Parcelable
