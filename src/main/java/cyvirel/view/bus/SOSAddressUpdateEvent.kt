/*
 * Event with a source string, an optional address, and an SOS-city flag that defaults to false.
 */
package cyvirel.view.bus

import cyvirel.network.core.BaseEventBusModel
import cyvirel.view.model.model.remote.response.AddressModel

class SOSAddressUpdateEvent(str: String,val addressModel: AddressModel? = null,val isSosEnabledCity:Boolean=false): BaseEventBusModel(str) {

}
