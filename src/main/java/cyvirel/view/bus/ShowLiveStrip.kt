/*
 * Event carrying a single show/hide flag, with an empty string as the base source.
 */
package cyvirel.view.bus

import cyvirel.network.core.BaseEventBusModel

class ShowLiveStrip(val show: Boolean) : BaseEventBusModel("") {
}
