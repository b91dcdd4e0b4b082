/*
 * Routes one incoming value to one of four fragment handlers, chosen by the classId fixed at
 * construction: 0 and 1 treat the value as a ResultState, 2 as a CartResponse, and any other id as
 * an OnBackPressedCallback.
 */
package cyvirel.view.fragment.warranty

import androidx.activity.OnBackPressedCallback
import cyvirel.network.common.ResultState
import cyvirel.view.model.model.remote.response.CartResponse

private class WarrantyListingFragmentCallback(val fragment: WarrantyListingFragment, private val classId: Int) :
    Function1<Any, Unit> {
    override fun invoke(p1: Any) {
        return when (classId) {
            0 -> {
                fragment.handleResultState(p1 as ResultState)
            }

            1 -> {
                fragment.handleResultStateAgain(p1 as ResultState)
            }


            2 -> {
                fragment.handleCartResponse(p1 as CartResponse)
            }

            else -> {
                // A value whose type does not match the id fails its cast with a
                // ClassCastException.
                fragment.handleBackPressed(p1 as OnBackPressedCallback)
            }
        }
    }

}
