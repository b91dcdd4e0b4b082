/*
 * Passes a filter string to BaseEventBusModel and carries the selected filter products alongside
 * it.
 */
package cyvirel.view.model.model.local

import androidx.annotation.Keep
import cyvirel.network.core.BaseEventBusModel
import cyvirel.view.model.model.FIlterSelectProduct
import java.util.concurrent.CopyOnWriteArrayList

@Keep
class TyreFilterEvent(filterData: String, val filterSelectList: CopyOnWriteArrayList<FIlterSelectProduct>) :
    BaseEventBusModel(filterData) {
    /**
     * Returns the same list instance, not a copy.
     */
    fun getFilterList(): CopyOnWriteArrayList<FIlterSelectProduct> {
       return filterSelectList
    }
}
