/*
 * Sends a services result to the screen. A success holding a HomeServicesSectionListModel updates
 * the product list adapters, and a failure shows its error message as a toast.
 */
package cyvirel.view.fragment.bottom

import cyvirel.network.common.ResultState
import cyvirel.retail.utils.Utils
import cyvirel.view.model.home.HomeServicesSectionListModel

internal fun AccessoriesHomeFragment.handleServicesState(state: ResultState) {
    when (state) {
        is ResultState.Success -> {
                // Null data or data of any other type is dropped without feedback, and any other
                // state does nothing here.
                state.data?.let {
                    (it as? HomeServicesSectionListModel)?.let { model -> updateProductListAdapters(model) }
                }
            }
        is ResultState.Failure -> Utils.showToast(requireActivity(), state.errorMessage)
    }
}

/** Each product-section result of the view model's flow goes to handleServicesState. */
internal fun AccessoriesHomeFragment.collectProductSection(state: ResultState) = handleServicesState(state)
