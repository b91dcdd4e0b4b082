/*
 * Data class exposing an optional MyCarModel, which equality compares, while BaseEventBusModel
 * receives an empty string.
 */
package cyvirel.view.bus

import cyvirel.network.core.BaseEventBusModel
import cyvirel.view.model.model.remote.response.MyCarModel

data class EditRegistrationNo(
    val myCarModel: MyCarModel? = null
) : BaseEventBusModel("")
