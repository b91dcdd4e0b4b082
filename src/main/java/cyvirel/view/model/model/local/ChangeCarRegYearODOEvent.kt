/*
 * Event carrying a MyCarModel that may be null; str is passed unchanged to BaseEventBusModel.
 */
package cyvirel.view.model.model.local

import cyvirel.network.core.BaseEventBusModel
import cyvirel.view.model.model.remote.response.MyCarModel

class ChangeCarRegYearODOEvent(val model: MyCarModel?, str: String) : BaseEventBusModel(str)
