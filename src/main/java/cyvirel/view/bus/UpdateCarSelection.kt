/*
 * Car-selection event whose two fields are private; the base source is the position as text, so a
 * null position yields "null".
 */
package cyvirel.view.bus

import cyvirel.network.core.BaseEventBusModel
import cyvirel.view.model.model.remote.response.MyCarModel

data class UpdateCarSelection(
    private val position: Int? = 0,
    private val myCarModel: MyCarModel? = null,
) : BaseEventBusModel(position.toString())
