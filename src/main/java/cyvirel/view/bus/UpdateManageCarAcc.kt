/*
 * Event carrying an optional car model, with an empty string as the base source.
 */
package cyvirel.view.bus

import cyvirel.network.core.BaseEventBusModel
import cyvirel.view.model.model.remote.response.MyCarModel

data class UpdateManageCarAcc(
    val myCarModel: MyCarModel? = null,
) : BaseEventBusModel("")
