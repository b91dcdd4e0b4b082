/*
 * Data class whose position is turned into a string for BaseEventBusModel, so 0 gives "0" and null
 * gives "null".
 */
package cyvirel.view.bus

import cyvirel.network.core.BaseEventBusModel
import cyvirel.view.model.model.remote.response.MyCarModel

data class CarListing(
    private var position: Int? = 0,
    private var myCarModel: List<MyCarModel>? = null
) : BaseEventBusModel("${position}")
