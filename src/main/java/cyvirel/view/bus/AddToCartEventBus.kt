/*
 * Forwards str to BaseEventBusModel and exposes pageName, which defaults when callers omit it.
 */
package cyvirel.view.bus

import cyvirel.network.core.BaseEventBusModel

class AddToCartEventBus(str: String, val pageName: String = "") :
    BaseEventBusModel(str)
