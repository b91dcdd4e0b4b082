/*
 * Converts tabId to its decimal text, so 3 becomes "3", before passing it to BaseEventBusModel.
 */
package cyvirel.view.bus

import cyvirel.network.core.BaseEventBusModel

class BottomTabChangeEvent(tabId: Int) : BaseEventBusModel(tabId.toString())
