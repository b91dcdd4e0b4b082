/*
 * Passes a result to the fragment: success data goes to handleBoostersView as a
 * PeopleAlsoBookResponseModel or null, and failure shows its message in a toast.
 */
package cyvirel.retail.base

import cyvirel.network.common.ResultState
import cyvirel.retail.utils.Utils
import cyvirel.view.model.cart.PeopleAlsoBookResponseModel

import kotlinx.coroutines.CoroutineScope

internal class PeoplePairBoostersHandler(val scope: CoroutineScope,val fragment: BaseAddToCartFragment<*>) {
    internal suspend fun handle(resultState: ResultState?) {
        // Null or any other state throws NoWhenBranchMatchedException.
        when (resultState) {
            is ResultState.Success -> {
                if (resultState.data != null) {
                    // Data of another type becomes null via the safe cast.
                    fragment.handleBoostersView(resultState.data as? PeopleAlsoBookResponseModel)
                } else {
                    fragment.handleBoostersView(null)
                }
            }
            is ResultState.Failure -> {
                Utils.showToast(fragment.requireActivity(), resultState.errorMessage)
            }
            else -> throw NoWhenBranchMatchedException()
        }

    }
}
