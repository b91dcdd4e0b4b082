/*
 * Turns an already-inflated cart view into its FragmentCartBinding by passing it to
 * FragmentCartBinding.bind.
 */
package cyvirel.view.fragment.cart

import android.view.View
import cyvirel.retail.databinding.FragmentCartBinding

internal object AccessoriesCartFragmentBinder: Function1<View, FragmentCartBinding> {
  override fun invoke(p1: View): FragmentCartBinding = FragmentCartBinding.bind(p1)
}
