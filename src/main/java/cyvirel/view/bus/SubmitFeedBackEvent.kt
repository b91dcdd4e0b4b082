/*
 * Event that carries only the source string given by the caller to the base.
 */
package cyvirel.view.bus

import cyvirel.network.core.BaseEventBusModel

class SubmitFeedBackEvent(str: String) : BaseEventBusModel(str) {
}
