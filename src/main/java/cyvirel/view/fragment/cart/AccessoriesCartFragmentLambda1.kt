/*
 * Runs one of four fragment actions, picked by id, when posted as a Runnable. Ids other than 0, 1
 * and 2 dismiss the sheet.
 */
package cyvirel.view.fragment.cart

class AccessoriesCartFragmentLambda1(private val receiver: cyvirel.view.fragment.cart.AccessoriesCartFragment, private val id: Int): Runnable {
  override fun run() {
    when (id) {
      0 -> receiver.refreshCart()
      1 -> receiver.showEmptyState()
      2 -> receiver.hideProgress()
      else -> receiver.dismissSheet()
    }
  }
}
