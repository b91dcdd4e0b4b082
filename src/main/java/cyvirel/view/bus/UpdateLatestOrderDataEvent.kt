/*
 * Event that passes only its non-null source string to the base class.
 */
package cyvirel.view.bus

import cyvirel.network.core.BaseEventBusModel

class UpdateLatestOrderDataEvent(source: String) : BaseEventBusModel(source) {
}
