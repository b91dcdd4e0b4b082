/*
 * Event that pairs a source string with a nullable selected-brand model.
 */
package cyvirel.view.bus

import cyvirel.network.core.BaseEventBusModel
import cyvirel.view.model.servicelist.SelectedBrandModel

class UpdateSelectedBrandEvent(str: String,val selectedBrandModel: SelectedBrandModel?) : BaseEventBusModel(str) {
}
