/*
 * Exposes rating as a Float that starts at 0f and can be changed only inside the class.
 */
package cyvirel.view.bus

import cyvirel.network.core.BaseEventBusModel

class RatingEvent protected constructor(): BaseEventBusModel() {
    var rating: Float = 0f
        private set
}
