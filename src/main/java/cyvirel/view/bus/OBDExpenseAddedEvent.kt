/*
 * Holds only the string it hands unchanged to BaseEventBusModel.
 */
package cyvirel.view.bus

import cyvirel.network.core.BaseEventBusModel

class OBDExpenseAddedEvent (str: String) : BaseEventBusModel(str)
