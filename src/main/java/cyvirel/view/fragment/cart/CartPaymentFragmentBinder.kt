/*
 * Function reference object that turns an inflated root View into a CartPaymentFragmentBinding by
 * calling the binding's bind method.
 */
package cyvirel.view.fragment.cart

import android.view.View

import cyvirel.retail.databinding.CartPaymentFragmentBinding

import kotlin.jvm.internal.FunctionReferenceImpl

internal object CartPaymentFragmentBinder : FunctionReferenceImpl(
    1,
    CartPaymentFragmentBinding::class.java,
    "bind",
    "bind(Landroid/view/View;)Lgomechanic/retail/databinding/CartPaymentFragmentBinding;",
    0
), Function1<View, Any?> {
    override fun invoke(p0: View): CartPaymentFragmentBinding {
        // bind throws when a required child view is missing from the given root.
        return CartPaymentFragmentBinding.bind(p0)
    }
}
