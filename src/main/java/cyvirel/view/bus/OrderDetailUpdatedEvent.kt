/*
 * Sends source to BaseEventBusModel, also keeps it privately, and exposes a primaryMessage that
 * may be null.
 */
package cyvirel.view.bus

import cyvirel.network.core.BaseEventBusModel

class OrderDetailUpdatedEvent(
    private val source: String,
    val primaryMessage: String?
    ) : BaseEventBusModel(source)
