/*
 * Dispatches one callback value to a cart handler chosen by the classId fixed at construction.
 * This lets one class serve as the back-press callback and as the body of many observers of
 * different value types, usually wrapped by CartFragmentObserver.
 */
package cyvirel.view.fragment.cart

import androidx.activity.OnBackPressedCallback
import cyvirel.network.common.ResultState
import cyvirel.retail.room.entities.Cart
import cyvirel.view.model.PermissionModel
import cyvirel.view.model.model.local.AddRemoveCartState
import cyvirel.view.model.model.remote.response.CartResponse
import cyvirel.view.model.model.remote.response.MilesSavings
import cyvirel.view.model.model.remote.response.MilesTopSectionCartModel
import cyvirel.view.model.model.remote.response.OnlineDiscountModel
import cyvirel.view.model.model.remote.response.PickUpWalkinModel

class CartFragmentLambda0(
    val fragment: CartFragment,
    val classId: Int
) : (Any?) -> Any? {
    /**
     * Each branch casts p1 to the type its handler expects, so a value of another type for that
     * classId throws ClassCastException. For example, classId 9 casts to ResultState and calls
     * handleResultState, and any id outside 0 to 14 falls to handleMilesSavings.
     */
    override fun invoke(p1: Any?): Any? = when (classId) {
        0 -> handleBackPressed(fragment, p1 as OnBackPressedCallback)

        1 -> handleCartResponse(fragment, p1 as CartResponse)

        // Ids 2, 3 and 6 all take a Boolean, so only the id decides which handler runs; mixing
        // them up raises no cast error and calls the wrong handler.
        2 -> handleBooleanFirst(fragment, p1 as Boolean)

        3 -> handleBooleanSecond(fragment, p1 as Boolean)

        4 -> handleAddRemoveCartState(fragment, p1 as AddRemoveCartState)

        5 -> handleCartUpdate(fragment, p1 as CartResponse)

        6 -> handleBooleanThird(fragment, p1 as Boolean)

        7 -> handleString(fragment, p1 as String)

        8 -> handleCart(fragment, p1 as Cart)

        9 -> handleResultState(fragment, p1 as ResultState)

        10 -> handlePermission(fragment, p1 as PermissionModel)

        11 -> handleMilesTopSection(fragment, p1 as MilesTopSectionCartModel)

        12 -> handlePickUpWalkin(fragment, p1 as PickUpWalkinModel)

        13 -> handleOnlineDiscount(fragment, p1 as OnlineDiscountModel)

        14 -> handleResultStateUpdate(fragment, p1 as ResultState)

        else -> handleMilesSavings(fragment, p1 as MilesSavings)
    }
}
