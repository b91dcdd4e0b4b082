/*
 * Holds one offers response: a title and subtitle plus three separate lists (available coupon
 * offers, unavailable coupon offers and payment offers), each read by Gson from its own JSON key.
 */
package cyvirel.view.model.model.remote.response

import com.google.gson.annotations.SerializedName

data class OffersModel(
        @SerializedName("title")
        val title: String? = "",
        @SerializedName("sub_title")
        val subTitle: String? = "",
        @SerializedName("offers")
        val couponAvailableOffers: List<CouponOfferModel>? = null,
        @SerializedName("unavailable_offers")
        val couponUnAvailableOffers: List<CouponOfferModel>? = null,
        @SerializedName("payment_offers")
        val paymentOffers: List<PaymentOfferModel>? = null,
)
