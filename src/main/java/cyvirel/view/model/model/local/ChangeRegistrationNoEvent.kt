/*
 * Event pairing an integer position with str, which goes to BaseEventBusModel.
 */
package cyvirel.view.model.model.local

import cyvirel.network.core.BaseEventBusModel

class ChangeRegistrationNoEvent(str: String, val position: Int) : BaseEventBusModel(str)
