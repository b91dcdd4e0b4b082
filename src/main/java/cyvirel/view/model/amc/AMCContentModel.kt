/*
 * Bundles text, price strings, nested section models and flags into one data class where every
 * property has a default, so callers name only the fields they fill.
 */
package cyvirel.view.model.amc

import cyvirel.retail.room.entities.ServiceDetails
import cyvirel.view.model.QuestionAnswerModel
import cyvirel.view.model.amc.prime.AMCPrimeModel
import cyvirel.view.model.amc.prime.discount.Section

/**
 * Equality, hashCode and copy cover every property, including the var ones, so changing amcPrice
 * or isRenew changes equality. services defaults to a fresh empty list for each instance, but
 * questionAnswerModel defaults to null, so readers must handle both empty and null.
 */
data class AMCContentModel(
    val itemViewType: Int=0,
    val amcContentModel: AMCStaticData? = null,
    val amcServiceTitle: String? = "",
    val amcServiceSubtileTitle: String? = "",
    val amcServiceCOuntTitle: String? = "",
    var amcPrice: String? = "",
    val amcBannerUrl: String? = "",
    var addToCartText: String? = "",
    var amcUserCount: String? = "",
    var discountText: String? = "",
    val services: ArrayList<ServiceDetails>? = arrayListOf(),
    var questionAnswerModel: ArrayList<QuestionAnswerModel>?=null,
    var toShowFaqs: Boolean? = false,
    var isRenew: Boolean? = false,
    val sosToggle: SosToggle? = null,
    val strikeThroughPrice: String? = "",
    val milesReferralData: MilesReferralData? = null,
    val amcBenefitsSection: AmcHighlightedSection? = null,
    val milesLottie: String? = null,
    val milesCouponResponseModel: MilesCouponResponseModel? = null,
    val amcResponseModelList: List<AMCResponseModel>? = null,
    val timePrimeSection: AMCPrimeModel?= null,
    val discountSecPrimeData: Section?= null,
    val dividerHeader: String? = null,
    val primeActivated: Boolean = false


)
