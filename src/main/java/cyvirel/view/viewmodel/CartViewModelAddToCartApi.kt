/*
 * Stores the new count locally when allowed, then runs the add request and result handling on the
 * main dispatcher.
 */
package cyvirel.view.viewmodel

import cyvirel.view.model.request.AddToCartRequestModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CartViewModel.addToCartApi(
    model: AddToCartRequestModel,
    isOnline: String,
    isJoinNow: Boolean,
) {
    // Counts of one or above maxcount skip the local update, and a null count or maxcount is read
    // as zero.
    if (model.count != 1 && (model.count ?: 0) <= (model.maxcount ?: 0)) {
        api.updateCartServiceCount(model.serviceId, model.count ?: 0)
    }
    withContext(Dispatchers.Main) {
        addToCartResult(model, isOnline, isJoinNow)
    }
}
