/*
 * Click listener bound to one cart item. Id 0 sends clicks to onCartClick, and any other id to
 * onCartAction; each handler gets the item and the clicked view, which may be null.
 */
package cyvirel.view.fragment.cart

class AccessoriesCartFragmentLambda21(private val receiver: cyvirel.view.fragment.cart.AccessoriesCartFragment, private val item: cyvirel.retail.room.entities.AccessoriesCart, private val id: Int): android.view.View.OnClickListener {
  override fun onClick(p1: android.view.View?) {
    when (id) {
      0 -> receiver.onCartClick(item, p1)
      else -> receiver.onCartAction(item, p1)
    }
  }
}
