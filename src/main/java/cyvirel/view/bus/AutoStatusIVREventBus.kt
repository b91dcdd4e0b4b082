/*
 * Data class privately holding an optional AutoStatusIVRModel, while always giving
 * BaseEventBusModel an empty string.
 */
package cyvirel.view.bus

import cyvirel.network.core.BaseEventBusModel
import cyvirel.view.model.obd.AutoStatusIVRModel

data class AutoStatusIVREventBus(
    private var autoStatusModel: AutoStatusIVRModel? = null
) : BaseEventBusModel("")
