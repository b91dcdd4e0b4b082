/*
 * @JvmOverloads gives Java callers a no-argument constructor, and a null source is turned into an
 * empty string.
 */
package cyvirel.view.bus

import cyvirel.network.core.BaseEventBusModel

class SOSPlaceOrderEvent @JvmOverloads constructor(source: String? = "") :
    BaseEventBusModel(source ?: "") {
}
