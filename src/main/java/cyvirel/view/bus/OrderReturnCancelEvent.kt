/*
 * Forwards str to BaseEventBusModel, and str takes a default value when omitted.
 */
package cyvirel.view.bus

import cyvirel.network.core.BaseEventBusModel

class OrderReturnCancelEvent(str: String = "") : BaseEventBusModel(str)
