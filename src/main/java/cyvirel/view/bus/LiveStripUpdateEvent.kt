/*
 * Passes its one string to BaseEventBusModel and adds no members.
 */
package cyvirel.view.bus

import cyvirel.network.core.BaseEventBusModel

class LiveStripUpdateEvent(str: String) : BaseEventBusModel(str)
