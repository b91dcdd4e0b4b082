/*
 * Forwards str to BaseEventBusModel and exposes the integer tab given at construction.
 */
package cyvirel.view.bus

import cyvirel.network.core.BaseEventBusModel

class RedirectFragmentEvent(str: String, val tab: Int) : BaseEventBusModel(str)
