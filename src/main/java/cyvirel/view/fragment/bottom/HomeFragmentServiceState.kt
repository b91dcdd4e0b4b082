/*
 * Reacts to the home services result. A successful HomeServicesSectionListModel refreshes the
 * service list adapters, a failure shows its error message as a toast, and any other state does
 * nothing.
 */
package cyvirel.view.fragment.bottom

import cyvirel.network.common.ResultState
import cyvirel.retail.utils.Utils
import cyvirel.view.model.home.HomeServicesSectionListModel

internal fun HomeFragment.handleServiceState(data: ResultState) {
    when (data) {
        is ResultState.Success -> {
            // Null data or a model of another type is dropped without feedback.
            data.data?.let {
                (it as? HomeServicesSectionListModel)?.let { model ->
                    updateServiceListAdapters(model)
                }
            }
        }
        is ResultState.Failure -> {
            Utils.showToast(requireActivity(), data.errorMessage)
        }
    }
}
