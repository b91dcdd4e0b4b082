/*
 * Binds an already inflated view to OrderDetailsFragmentBinding as a plain (View) -> binding
 * function.
 */
package cyvirel.view.fragment.order

import android.view.View
import cyvirel.retail.databinding.OrderDetailsFragmentBinding

internal object OrderDetailPageFragmentBinder : (View) -> OrderDetailsFragmentBinding {
    public override fun invoke(p0: View): OrderDetailsFragmentBinding = OrderDetailsFragmentBinding.bind(p0)
}
