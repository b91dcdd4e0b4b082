/*
 * Maps the extra home-screen payload from JSON onto one holder of optional sections, using the key
 * names given to Gson. The sections are account icons, service and warranty info, brands, car
 * parts, offers, referral and leaderboard data, guarantee and mechanic chat blocks, greeting and
 * address text, and wallet info. Each property is read on its own, so a missing key affects only
 * that property and leaves it at its default.
 */
package cyvirel.view.model.home

import com.google.gson.annotations.SerializedName

import cyvirel.retail.room.entities.AccountIcons
import cyvirel.view.model.EmergencyInfoModel
import cyvirel.view.model.ServiceInfoModel
import cyvirel.view.model.WarrantyInfoModel
import cyvirel.view.model.model.remote.response.homeAdditional.ReferralDataModel
import cyvirel.view.model.referral.LeaderBoardRuleHomeModel

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor, and keys absent
 * from the JSON keep these defaults. identifier and searchInsideText default to an empty string
 * rather than null, but a key sent as explicit JSON null still sets them to null. Readers must
 * therefore handle both cases.
 */
data class HomeAdditionalModel(
        @SerializedName("account_icons_v2")
        val accountIcons: AccountIcons? = null,

        @SerializedName("amc_info_obj")
        val amcInfoObj: ServiceInfoModel? = null,

        @SerializedName("brands")
        val brands: HomeBrandsModel? = null,

        @SerializedName("car_parts_section")
        val carPartsSection: HomeCustomServiceModel? = null,

        @SerializedName("car_parts_section_acc")
        val carPartsSectionAcc: HomeCustomServiceModel? = null,

        @SerializedName("extended_warranty")
        val extendedWarranty: WarrantyInfoModel? = null,

        @SerializedName("identifier")
        val identifier: String? = "",

        @SerializedName("milesmembership_data")
        val milesMembershipData: EmergencyInfoModel? = null,

        @SerializedName("obd_info_obj")
        val obdInfoObj: ServiceInfoModel? = null,

        @SerializedName("offer_strip")
        val offerStrip: OfferStripModel? = null,

        @SerializedName("share_app_obj")
        val shareAppObj: EmergencyInfoModel? = null,

        @SerializedName("user_leaderboard_data")
        val userLeaderboardData: LeaderBoardRuleHomeModel? = null,

        @SerializedName("guarantee_data")
        val guaranteeData: GuaranteeDataModel? = null,

        @SerializedName("search_inside_text")
        val searchInsideText: String? = "",

        @SerializedName("refer_and_earn")
        val bottomReferEarn: ReferralDataModel? = null,

        @SerializedName("mechanic_chat_section")
        val mechanicChatModel: MechanicChatModel? = null,

        @SerializedName("top_address_text")
        val topAddressText: String? = null,

        @SerializedName("accounts_top_text_data")
        val accountGreeting: AccountGreeting? = null,


        @SerializedName("wallets_info")
        val walletInfo: WalletInfoModel? = null,


)
