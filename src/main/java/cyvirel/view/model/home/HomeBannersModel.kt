/*
 * Holds one JSON response describing the home screen: banners, feature flags, offers, referral and
 * subscription details. Gson fills it by matching each JSON key in @SerializedName to a property,
 * and every property is nullable. Since every constructor parameter has a default, Kotlin also
 * emits a no-argument constructor; Gson uses it, so an absent key keeps its default, while an
 * explicit JSON null still stores null.
 */
package cyvirel.view.model.home

import com.google.gson.annotations.SerializedName
import cyvirel.view.model.EmergencyInfoModel
import cyvirel.view.model.model.remote.response.homeAdditional.AdvantageModel
import cyvirel.view.model.model.remote.response.homeAdditional.GoMechBonusModel
import cyvirel.view.model.model.remote.response.homeAdditional.GomMessage
import cyvirel.view.model.model.remote.response.homeAdditional.OfferModel
import cyvirel.view.model.model.remote.response.homeAdditional.ReferModel
import cyvirel.view.model.model.remote.response.homeAdditional.ReferralDataModel
import cyvirel.view.model.model.remote.response.homeCategories.SubscriptionDetailsModel

/**
 * A Boolean flag therefore reads false when its key is missing but null when the key is sent as
 * null, so a check like == true treats both as off. The keys "referal_data" and "referral_data"
 * fill two separate properties of the same type. The property names do not always match the keys:
 * "weather_info_strip" lands in topBannerInfo and "set_preferrece" in isSetPreference.
 */
data class HomeBannersModel(
    @SerializedName("advantages")
    val advantages: AdvantageModel? = null,
    @SerializedName("cat_banner")
    val catBanner: EmergencyInfoModel? = null,
    @SerializedName("disable_cart_audio")
    val disableCartAudio: Boolean? = false,
    @SerializedName("display_new")
    val displayNew: Boolean? = false,
    @SerializedName("emergency_info")
    val emergencyInfo: EmergencyInfoModel? = null,
    @SerializedName("firebase_url_subscrption")
    val firebaseUrlSubscrption: String? = "",
    @SerializedName("go_money_post_order")
    val goMoneyPostOrder: String? = "",
    @SerializedName("gom_message")
    val gomMessage: GomMessage? = null,
    @SerializedName("gompromobonus")
    val gompromobonus: GoMechBonusModel? = null,
    @SerializedName("is_accessories_enabled")
    val isAccessoriesEnabled: Boolean? = false,
    @SerializedName("is_car_verfication")
    val isCarVerfication: Boolean? = false,
    @SerializedName("is_challan_enable")
    val isChallanEnable: Boolean? = false,
    @SerializedName("is_sos_enabled")
    val isSosEnabled: Boolean? = false,
    @SerializedName("is_subscribed")
    val isSubscribed: Boolean? = false,
    @SerializedName("mid_banner")
    val midBanner: EmergencyInfoModel? = null,
    @SerializedName("offers")
    val offers: List<OfferModel>? = null,
    @SerializedName("proceed_button_text")
    val proceedButtonText: String? = "",
    @SerializedName("refer")
    val refer: ReferModel? = null,
    @SerializedName("referal_data")
    val referalData: ReferralDataModel? = null,
    @SerializedName("referral_data")
    val referralData: ReferralDataModel? = null,
    @SerializedName("set_preferrece")
    val isSetPreference: Boolean? = false,
    @SerializedName("subscription_details")
    val subscriptionDetails: SubscriptionDetailsModel? = null,
    @SerializedName("subscription_faq")
    val subscriptionFaq: String? = "",
    @SerializedName("whatsapp_flag")
    val whatsappFlag: Boolean? = false,
    @SerializedName("weather_info_strip")
    val topBannerInfo: EmergencyInfoModel? = null,
)
