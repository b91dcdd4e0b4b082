/*
 * Turns an already inflated root View into its FragmentAccessoriesBinding through the generated
 * bind method.
 */
package cyvirel.view.fragment

import android.view.View
import cyvirel.retail.databinding.FragmentAccessoriesBinding

internal object AccessoriesListFragmentBinder : Function1<View, FragmentAccessoriesBinding> {
  override fun invoke(p1: View): FragmentAccessoriesBinding = FragmentAccessoriesBinding.bind(p1)
}
