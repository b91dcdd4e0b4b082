/*
 * Gives static-style entry points for recording viewed-content, add-to-cart, checkout, purchase
 * and registration events. Every body is empty, so each call takes the event details and returns
 * without effect.
 */
package cyvirel.retail.utils

import java.math.BigDecimal

class FacebookEvents {
    companion object {
        fun logViewedContentEvent(
            contentType: String?,
            contentTypeName: String?,
            contentId: String?,
            price: Double,
        ) {

        }

        fun logAddedToCartEvent(
            contentType: String?,
            contentTypeName: String?,
            contentId: String?,
            price: Double,
        ) {

        }

        /**
         * The purchase amount comes as a BigDecimal, unlike the Double prices of the other calls.
         */
        fun logPurchasedEvent(
            numItems: Int,
            contentType: String?,
            contentId: String?,
            orderId: String?,
            price: BigDecimal,
        ) {

        }

        fun logInitiatedCheckoutEvent(
            contentId: String?,
            contentType: String?,
            numItems: Int,
            totalPrice: Double,
        ) {
        }

        fun logCompleteRegistrationEvent(registrationMethod: String) {

        }
    }
}
