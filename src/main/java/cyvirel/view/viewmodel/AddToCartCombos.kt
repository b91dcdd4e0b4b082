/*
 * Runs the combo add-to-cart request on the main dispatcher.
 */
package cyvirel.view.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CartViewModel.addToCartCombos(comboId: String?) {
    withContext(Dispatchers.Main) {
        requestAddToCartCombo(comboId)
    }
}
