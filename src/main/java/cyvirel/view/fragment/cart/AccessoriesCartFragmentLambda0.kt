/*
 * Routes one incoming value to one of the cart fragment's handlers, chosen by the id fixed at
 * construction. This lets a single class serve as the callback for back presses, observed cart
 * data, flags, messages, result states, permissions, savings, strip data and item changes.
 */
package cyvirel.view.fragment.cart

import androidx.activity.OnBackPressedCallback
import cyvirel.network.common.ResultState
import cyvirel.retail.room.entities.AccessoriesCart
import cyvirel.view.model.PermissionModel
import cyvirel.view.model.model.local.AddRemoveCartState
import cyvirel.view.model.model.remote.response.AccessoriesCartResponse
import cyvirel.view.model.model.remote.response.CartAMCStripData
import cyvirel.view.model.model.remote.response.MilesSavings

class AccessoriesCartFragmentLambda0(private val receiver: cyvirel.view.fragment.cart.AccessoriesCartFragment, private val id: Int): Function1<Any?, Any?> {
  override fun invoke(p1: Any?): Any? {
    // Each branch casts p1 to the type its handler takes, so a value of another type throws
    // ClassCastException. Any id outside 0 to 12, negatives included, falls through to
    // onLoadState.
    return when (id) {
      0 -> receiver.onBackPressed(p1 as OnBackPressedCallback)
      1 -> receiver.onCartResponse(p1 as AccessoriesCartResponse)
      2 -> receiver.onFirstFlag(p1 as Boolean)
      3 -> receiver.onSecondFlag(p1 as Boolean)
      4 -> receiver.onCartStateChanged(p1 as AddRemoveCartState)
      5 -> receiver.onMessage(p1 as String)
      6 -> receiver.onResultState(p1 as ResultState)
      7 -> receiver.onPermission(p1 as PermissionModel)
      8 -> receiver.onCartResponseUpdated(p1 as AccessoriesCartResponse)
      9 -> receiver.onResultStateUpdated(p1 as ResultState)
      10 -> receiver.onMilesSavings(p1 as MilesSavings)
      11 -> receiver.onAmcStripData(p1 as CartAMCStripData)
      12 -> receiver.onCartItemChanged(p1 as AccessoriesCart)
      else -> receiver.onLoadState(p1 as ResultState)
    }
  }
}
