/*
 * Passes a string key and Bundle pair to one of two fragment result handlers. Id 0 picks
 * onResultWithBundle, and any other id picks onResultWithBundleAlt.
 */
package cyvirel.view.fragment.cart

import android.os.Bundle

class AccessoriesCartFragmentLambda19(private val receiver: cyvirel.view.fragment.cart.AccessoriesCartFragment, private val id: Int): Function2<Any?, Any?, Any?> {
  override fun invoke(p1: Any?, p2: Any?): Any? {
    return when (id) {
      0 -> receiver.onResultWithBundle(p1 as String, p2 as Bundle)
      else -> receiver.onResultWithBundleAlt(p1 as String, p2 as Bundle)
    }
  }
}
