/*
 * Holds a block of extra home configuration read from JSON by Gson, with each property bound to
 * one JSON key through @SerializedName. The data class only carries values: offers, referral and
 * leaderboard objects, banner and info objects, brand and parts sections, text strings and Boolean
 * flags. Kotlin names often differ from their keys, for example topInfo reads "weather_info_strip"
 * and isSetPreference reads "set_preferrece". The annotation string, not the property name,
 * decides which key fills a field. Renaming a property keeps the mapping, but editing an
 * annotation changes which JSON key is read.
 */
package cyvirel.retail.room.entities

import com.google.gson.annotations.SerializedName
import cyvirel.view.model.EmergencyInfoModel
import cyvirel.view.model.ServiceInfoModel
import cyvirel.view.model.WarrantyInfoModel
import cyvirel.view.model.home.GuaranteeDataModel
import cyvirel.view.model.home.HomeBrandsModel
import cyvirel.view.model.home.HomeCustomServiceModel
import cyvirel.view.model.home.OfferStripModel
import cyvirel.view.model.model.remote.response.homeAdditional.AdvantageModel
import cyvirel.view.model.model.remote.response.homeAdditional.GoMechBonusModel
import cyvirel.view.model.model.remote.response.homeAdditional.GomMessage
import cyvirel.view.model.model.remote.response.homeAdditional.OfferModel
import cyvirel.view.model.model.remote.response.homeAdditional.ReferModel
import cyvirel.view.model.model.remote.response.homeAdditional.ReferralDataModel
import cyvirel.view.model.referral.LeaderBoardRuleHomeModel
import cyvirel.view.model.subcat.PopularServiceModel

/**
 * Several parameters have no default, so Kotlin generates no no-argument constructor. Without a
 * registered instance creator, Gson then allocates the object without running the constructor,
 * which means the Kotlin defaults are not applied when a key is missing. A missing String? key
 * such as "subscription_faq" leaves null, not the empty string. A missing non-null Boolean such as
 * whatsappFlag stays false. The keys "referal_data", "referral_data" and "refer_and_earn" fill
 * three separate ReferralDataModel properties, and six keys fill separate EmergencyInfoModel
 * properties. The earlier properties are var and can be reassigned after parsing, while the later
 * ones are val.
 */
data class HomeAdditional(

    @SerializedName("offers")
    var offers: List<OfferModel>?,

    @SerializedName("firebase_url_subscrption")
    var firebase_url_subscrption: String? = "",

    @SerializedName("subscription_faq")
    var subscription_faq: String? = "",

    @SerializedName("go_money_post_order")
    var goMoneyPostOrder: String? = "",

    @SerializedName("refer")
    var refer: ReferModel?,

    @SerializedName("advantages")
    var advantages: AdvantageModel?,

    @SerializedName("gompromobonus")
    var gompromobonus: GoMechBonusModel?,

    @SerializedName("referal_data")
    var referal_data: ReferralDataModel?,

    @SerializedName("referral_data")
    var referralData: ReferralDataModel?,

    @SerializedName("emergency_info")
    var emergencyInfo: EmergencyInfoModel?,

    @SerializedName("weather_info_strip")
    var topInfo: EmergencyInfoModel?,

    @SerializedName("mid_banner")
    var midBannerInfo: EmergencyInfoModel?,

    @SerializedName("cat_banner")
    var catBannerInfo: EmergencyInfoModel?,

    @SerializedName("milesmembership_data")
    var milesMemberShipData: EmergencyInfoModel?,

    @SerializedName("share_app_obj")
    var shareObj: EmergencyInfoModel?,

    @SerializedName("gom_message")
    var gomMessage: GomMessage?,

    @SerializedName("is_challan_enable")
    var isChallanEnable: Boolean? = false,

    @SerializedName("is_car_verfication")
    var isCarVerfication: Boolean? = false,

    @SerializedName("obd_visibility")
    var isObdVisibility: Boolean? = false,

    @SerializedName("whatsapp_flag")
    var whatsappFlag: Boolean = false,

    @SerializedName("set_preferrece")
    var isSetPreference: Boolean = false,

    @SerializedName("is_accessories_enabled")
    var isAccessoriesEnabled: Boolean = false,

    @SerializedName("is_sos_enabled")
    var isSosEnabled: Boolean = false,

    @SerializedName("disable_cart_audio")
    var disableCartAudio: Boolean = false,

    @SerializedName("display_new")
    var displayNew: Boolean = false,

    @SerializedName("user_leaderboard_data")
    var userLeaderBoard: LeaderBoardRuleHomeModel? = null,

    @SerializedName("brands")
    var brands: HomeBrandsModel? = null,

    @SerializedName("proceed_button_text")
    val proceed_button_text: String? = "",

    @SerializedName("obd_info_obj")
    val obdInfoObj: ServiceInfoModel? = null,

    @SerializedName("amc_info_obj")
    val amcInfoObj: ServiceInfoModel? = null,

    @SerializedName("offer_strip")
    val offerStripData: OfferStripModel? = null,

    @SerializedName("account_icons_v2")
    val account_icons: AccountIcons? = null,

    @SerializedName("car_parts_section")
    val carPartsSection: HomeCustomServiceModel? = null,

    @SerializedName("chat_support")
    val chat_support: ChatSupport?=null,

    @SerializedName("extended_warranty")
    val warrantyInfoModel: WarrantyInfoModel? = null,

    @SerializedName("acc_brands")
    val accessoriesBrandsModel: AccessoriesFocusBrandsModel? = null,

    @SerializedName("search_inside_text")
    val searchInsideText: String? = "",

    @SerializedName("refer_and_earn")
    val bottomReferEarn: ReferralDataModel? = null,

    @SerializedName("car_parts_section_acc")
    val carPartsSectionAcc: HomeCustomServiceModel? = null,

    @SerializedName("filtered_section")
    val accessoriesFilteredSectionModel: PopularServiceModel? = null,

    @SerializedName("guarantee_data")
    val guaranteeData: GuaranteeDataModel? = null

)
