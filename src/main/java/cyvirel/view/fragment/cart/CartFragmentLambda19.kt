/*
 * Click listener tied to one Cart item; classId 0 sends clicks to handleClickOne and any other
 * value sends them to handleClickTwo.
 */
package cyvirel.view.fragment.cart

import android.view.View
import cyvirel.retail.room.entities.Cart

class CartFragmentLambda19(
    val target: CartFragment,
    val cart: Cart,
    val classId: Int
) : View.OnClickListener {

    override fun onClick(p1: View) = when (classId) {
        0 -> handleClickOne(target, cart, p1)

        else -> handleClickTwo(target, cart, p1)
    }
}
