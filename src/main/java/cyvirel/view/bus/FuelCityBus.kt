/*
 * Forwards str to BaseEventBusModel and exposes a required City that cannot be null.
 */
package cyvirel.view.bus

import cyvirel.network.core.BaseEventBusModel
import cyvirel.view.model.model.remote.response.City

class FuelCityBus(str: String, val city: City) :
    BaseEventBusModel(str)
