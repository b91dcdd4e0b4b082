/*
 * Car-update event whose base source is the position as text: the default 0 gives "0", and a null
 * position gives "null". isApiCall must always be supplied.
 */
package cyvirel.view.bus

import cyvirel.network.core.BaseEventBusModel
import cyvirel.view.model.model.remote.response.MyCarModel

data class UpdateCar(
    private val position: Int? = 0,
    val myCarModel: MyCarModel? = null,
    val isApiCall: Boolean,
    val pageName: String = "",
    val isFromMyCar: Boolean = false,
) : BaseEventBusModel(position.toString())
