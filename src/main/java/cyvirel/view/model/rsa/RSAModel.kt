/*
 * Groups banner, title, inclusion, service and terms data with activation and coupon fields into
 * one value type; every property has a default, so any subset may be supplied.
 */
package cyvirel.view.model.rsa

import cyvirel.retail.room.entities.CartServices
import cyvirel.retail.room.entities.ComboSubsModel

/**
 * Activation and coupon fields are var so they can change after construction; activation_status
 * defaults to false rather than null.
 */
data class RSAModel(
    val bottom_banner: BottomBannerModel? = null,
    val button_text: String? = null,
    val buy_now: Boolean? = null,
    val identifier: String? = null,
    var activation_icon: String? = null,
    var activation_title: String? = null,
    var activation_text: String? = null,
    var activation_bg_image: String? =null,
    var activation_status: Boolean? = false,
    val inclusions: List<InclusionModel>? = null,
    val service_data:List<CartServices>?=null,
    val services_included: List<ComboSubsModel>? = null,
    val title: String? = null,
    val terms_and_conditions: TermsAndConditionModel? = null,
    val top_banner_image: String? = null,
    var coupon: String? = null,
    var couponDis: String? = null,
)
