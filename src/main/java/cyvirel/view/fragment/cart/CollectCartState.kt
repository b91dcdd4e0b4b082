package cyvirel.view.fragment.cart

import cyvirel.network.common.ResultState

/**
 * Appends suggested items for the result into cartRecyclerList, then hands the whole list to the
 * adapter.
 */
suspend fun CartFragment.collectCartState(it: ResultState) {
    appendSuggestedCartItems(it)
    cartAdapter.setData(cartRecyclerList)
}
