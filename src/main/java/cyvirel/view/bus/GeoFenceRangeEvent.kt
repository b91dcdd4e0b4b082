/*
 * Has no fields, and its protected constructor defers to BaseEventBusModel's no-argument form.
 */
package cyvirel.view.bus

import cyvirel.network.core.BaseEventBusModel

class GeoFenceRangeEvent protected constructor(): BaseEventBusModel()
