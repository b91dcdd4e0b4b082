/*
 * Event carrying an address id, name and type alongside a source string, all non-null.
 */
package cyvirel.view.bus

import cyvirel.network.core.BaseEventBusModel

class UpdateAddressEvent(str: String, val addressid: String, val addressname: String,val addrestype: String) : BaseEventBusModel(str) {
}
