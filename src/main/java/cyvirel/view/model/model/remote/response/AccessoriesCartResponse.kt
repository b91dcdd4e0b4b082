/*
 * Models one cart response decoded with Gson. Each constructor parameter maps to the JSON key
 * named in its @SerializedName, covering coupon messages, discount and total amounts, the cart's
 * services and user cars, reward and AMC strip data, the additional and extra amount labels with
 * their pop-ups, pick-up and drop details, DTH price checks, banners and a cart offer. Nothing
 * here computes; it only carries values to the code that reads it. Most amounts are Double, but
 * totalAmcDiscount, additionalAmount and extraAmount are kept as the String the server sends.
 */
package cyvirel.view.model.model.remote.response

import com.google.gson.annotations.SerializedName

import cyvirel.retail.room.entities.AccessoriesCartServices
import cyvirel.view.model.cart.PickUpAndDropModel
import cyvirel.view.model.cart.RewardsModel
import cyvirel.view.model.model.remote.response.homeAdditional.BannerModel
import cyvirel.view.model.model.remote.response.homeCategories.OilDescriptionModel

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor that Gson can use,
 * leaving any key absent from the JSON at its default, such as 0.0 for total or an empty list for
 * services. A key sent as explicit null still overwrites the default with null, so readers must
 * null-check every field. The var fields, such as car, rewardsData, pickUpAndDrop and
 * responseFrom, can be replaced after parsing. Because equals, hashCode and copy cover all
 * constructor parameters, changing one also changes equality, so avoid mutating an instance held
 * in a hash-based collection.
 */
data class AccessoriesCartResponse
(
        @SerializedName("coupon")
        val coupon:String?="",
        @SerializedName("coupon_message")
        val couponMessage:String?="",
        @SerializedName("new_coupon_text")
        val newCouponText: String? ="",
        @SerializedName("gom_description_text")
        val gomDescription: String? ="",
        @SerializedName("total_amc_discount")
        val totalAmcDiscount: String? ="", // total amc saving
        @SerializedName("coupon_discount")
        val couponDiscount: Double?=0.0, // discount given
        @SerializedName("gom_discount")
        val gomDiscount: Double?=0.0,
        @SerializedName("insurance_discount")
        val insuranceDiscount: Double?=0.0,
        @SerializedName("insurance_subscription_discount")
        val insuranceSubscriptionDiscount: Double?=0.0,
        @SerializedName("is_subscription")
        val isSubscription: Boolean?=false,
        @SerializedName("is_amc_in_cart")
        val isAmcInCart: Boolean?=false,
        @SerializedName("all_services")
        val services: List<AccessoriesCartServices>?= listOf(),
        @SerializedName("subscription_discount")
        val subscriptionDiscount: Double?=0.0,
        @SerializedName("total")
        val total: Double?=0.0,
        @SerializedName("go_app_money")
        val goAppMoney:Double?=0.0,
        @SerializedName("user_car")
        var car: List<MyCarModel>?= listOf(),
        @SerializedName("is_combo_services_cart")
        var isComboServicesCart:Int? = 0,
        @SerializedName("amc_cart_strip")
        var amcCartStripData: CartAMCStripData?=null,
        @SerializedName("amc_in_cart_coupon_text")
        val amcInCartCouponText: String? ="",
        @SerializedName("audio_remarks_url")
        val audioRemarksUrl: String? ="",
        @SerializedName("remove_coupon_toast")
        val removeCouponToast: String? ="",
        @SerializedName("is_reward_coupon_applied")
        var isRewardCouponApplied:Boolean? = false,
        @SerializedName("show_reward_section")
        var showRewardSection:Boolean? = false,
        @SerializedName("reward_data")
        var rewardsData: RewardsModel?=null,
        @SerializedName("additional_amount_display_key")
        val additionalAmountDisplayKey: String? ="",
        @SerializedName("additional_amount")
        val additionalAmount: String? ="",
        @SerializedName("additional_amount_info")
        val additionalAmountInfo: String? ="",
        @SerializedName("extra_amount_display_key")
        val extraAmountDisplayKey: String? ="",
        @SerializedName("extra_amount")
        val extraAmount: String? ="",
        @SerializedName("extra_amount_info")
        val extraAmountInfo: String? ="",
        @SerializedName("additional_amount_pop_up")
        val additionalAmountPopUp: OilDescriptionModel?=null,
        @SerializedName("extra_amount_pop_up")
        val extraAmountPopUp: OilDescriptionModel?=null,
        @SerializedName("pick_up_and_drop_obj")
        var pickUpAndDrop: PickUpAndDropModel?=null,
        var responseFrom: String?="",
        @SerializedName("show_miles_savings")
        val milesSavings: MilesSavings?=null,
        @SerializedName("is_dth_cart")
        val isDthCart: Boolean?=false,
        @SerializedName("dth_checkout_price_check")
        val dthCartCheck: DthCartCheck?=null,
        @SerializedName("banners")
        val banners: List<BannerModel>?=null,
        @SerializedName("additional_cart_offer")
        val cartOffer : CartOffer?=null
)
