/*
 * Forwards str to BaseEventBusModel and exposes a ServiceDetails value that may be null.
 */
package cyvirel.view.bus

import cyvirel.network.core.BaseEventBusModel
import cyvirel.retail.room.entities.ServiceDetails

class OBDCustomServiceEvent(str: String, val serviceDetails: ServiceDetails?) :
    BaseEventBusModel(str)
