/*
 * Forwards str to BaseEventBusModel and privately keeps the nullable SubscriptionCouponResponse
 * passed in at construction.
 */
package cyvirel.view.bus

import cyvirel.network.core.BaseEventBusModel
import cyvirel.view.model.subscription.SubscriptionCouponResponse

class CartItemUpdateEvent(
    str: String,
    private var subsCoupon: SubscriptionCouponResponse?
) : BaseEventBusModel(str)
