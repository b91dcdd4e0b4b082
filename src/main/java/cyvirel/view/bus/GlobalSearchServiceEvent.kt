/*
 * Exposes serviceId and catName with private setters, and both must be assigned before they are
 * read or they throw UninitializedPropertyAccessException.
 */
package cyvirel.view.bus

import cyvirel.network.core.BaseEventBusModel

class GlobalSearchServiceEvent protected constructor(): BaseEventBusModel() {
    lateinit var serviceId: String
        private set
    lateinit var catName: String
        private set
}
