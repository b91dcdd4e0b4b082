/*
 * Supplies the binding call as a single reusable object that callers can pass wherever a (View) ->
 * FragmentAddExtrasToCartBinding is expected.
 */
package cyvirel.view.bottomsheet

import android.view.View
import cyvirel.retail.databinding.FragmentAddExtrasToCartBinding

/** Binds an inflated view to [FragmentAddExtrasToCartBinding]. */
internal object AddExtrasToCartBindingFactory : (View) -> FragmentAddExtrasToCartBinding {
    override fun invoke(view: View): FragmentAddExtrasToCartBinding =
        FragmentAddExtrasToCartBinding.bind(view)
}
