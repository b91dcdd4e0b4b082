/*
 * Keeps a reference to the caller's ArrayList, so later changes to that list show through
 * obdErrorList.
 */
package cyvirel.view.bus

import cyvirel.network.core.BaseEventBusModel

class OBDVehicleHealthEvent(str: String, val obdErrorList: ArrayList<String>) : BaseEventBusModel(str)
