/*
 * Routes one untyped value to a BaseAddToCartFragment callback picked by classId, casting it to
 * that callback's type.
 */
package cyvirel.retail.base

import cyvirel.network.common.ResultState
import cyvirel.retail.room.entities.Cart
import cyvirel.view.model.model.local.CartStripData

import java.util.HashMap

class BaseAddToCartFragmentAction(
    private val fragment: BaseAddToCartFragment,
    private val classId: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // Ids outside 0–3 go to onCartLoaded, where the non-null Cart cast throws on null.
        when (classId) {
            0 -> fragment.onCartStripData(p1 as CartStripData?)
            1 -> fragment.onResultState(p1 as ResultState?)
            2 -> fragment.onHashMapParams(p1 as HashMap<*, *>?)
            3 -> fragment.onSecondResultState(p1 as ResultState?)
            else -> fragment.onCartLoaded(p1 as Cart)
        }
    }
}
