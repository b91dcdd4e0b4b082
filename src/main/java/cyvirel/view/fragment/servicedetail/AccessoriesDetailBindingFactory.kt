/*
 * Adapts the generated binding's static bind call into a function object that turns a fragment's
 * inflated view into its binding.
 */
package cyvirel.view.fragment.servicedetail

import android.view.View
import cyvirel.retail.databinding.FragmentAccessoriesDetailBinding

internal object AccessoriesDetailBindingFactory : Function1<View, FragmentAccessoriesDetailBinding>
    {
  public override fun invoke(view: View): FragmentAccessoriesDetailBinding =
      FragmentAccessoriesDetailBinding.bind(view)
}
