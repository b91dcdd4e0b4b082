/*
 * Event with no payload; its constructor passes null to the base as the source.
 */
package cyvirel.view.bus

import cyvirel.network.core.BaseEventBusModel

class SubscriptionPaymentEventBus protected constructor() : BaseEventBusModel(null) {
}
