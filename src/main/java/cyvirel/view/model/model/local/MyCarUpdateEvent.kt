/*
 * Event-bus message that carries one string and passes it unchanged to the BaseEventBusModel
 * constructor.
 */
package cyvirel.view.model.model.local

import cyvirel.network.core.BaseEventBusModel

class MyCarUpdateEvent(str: String) : BaseEventBusModel(str)
