/*
 * Event-bus message that carries a car position and an optional Bundle; the superclass receives
 * the position as text.
 */
package cyvirel.view.model.model.remote.response

import android.os.Bundle
import cyvirel.network.core.BaseEventBusModel

/**
 * A null position reaches the superclass as the string "null" through toString.
 */
data class UpdateCarEvent(
    var position: Int? = 0, var Bundle: Bundle? = null
) : BaseEventBusModel(
    position.toString()
)
