/*
 * Groups a title, subtitle, payment offers and coupon offers into one entry of an offers list.
 */
package cyvirel.view.model.model.remote.response

import cyvirel.view.model.model.local.CouponCodeModel

/**
 * Every field is a mutable var with a default, and viewType starts at 0.
 */
data class OffersListModel(
    var title: String? = "",
    var subTitle: String? = "",
    var paymentOffers: PaymentOfferInfo? = null,
    var availableCouponOffers: CouponOfferModel? = null,
    var unAvailableCouponOffers: CouponOfferModel? = null,
    var goAppCouponOffer: CouponCodeModel? = null,
    var viewType: Int = 0
)
