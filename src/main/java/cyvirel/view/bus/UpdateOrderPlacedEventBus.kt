/*
 * Event with a null source whose bundle can be set only inside the class; reading it before it is
 * set throws UninitializedPropertyAccessException.
 */
package cyvirel.view.bus

import android.os.Bundle

import cyvirel.network.core.BaseEventBusModel

class UpdateOrderPlacedEventBus protected constructor() : BaseEventBusModel(null) {
    lateinit var bundle: Bundle
        private set
}
