/*
 * Event with no payload that is built with an empty source string rather than null.
 */
package cyvirel.view.bus

import cyvirel.network.core.BaseEventBusModel

class UpdateAccPaymentMode : BaseEventBusModel("") {
}
