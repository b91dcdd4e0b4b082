/*
 * Carries a car type id, user card id and error code and message; str goes to BaseEventBusModel.
 */
package cyvirel.view.model.model.local

import cyvirel.network.core.BaseEventBusModel

class ChangeCarEvent(str: String, val carTypeId: String, val userCardId: String, val errorCode: Int, val errorMessage: String) :
    BaseEventBusModel(str)
