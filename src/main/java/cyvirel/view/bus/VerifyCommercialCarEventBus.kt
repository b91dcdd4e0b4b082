/*
 * Event whose base source is the registration number passed in.
 */
package cyvirel.view.bus

import cyvirel.network.core.BaseEventBusModel

class VerifyCommercialCarEventBus(registrationNo: String) : BaseEventBusModel(registrationNo)
