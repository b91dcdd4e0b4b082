/*
 * Adapts the generated FragmentCartBinding.bind call into one reusable, stateless function object
 * that turns a view into its cart binding wherever a (View) -> Any? is expected.
 */
package cyvirel.view.fragment.cart

import android.view.View
import kotlin.jvm.internal.FunctionReferenceImpl

internal class CartFragmentBinder : FunctionReferenceImpl(1, cyvirel.retail.databinding.FragmentCartBinding::class.java, "bind", "bind(Landroid/view/View;)Lgomechanic/retail/databinding/FragmentCartBinding;", 0), (View) -> Any? {
    override fun invoke(p0: View): cyvirel.retail.databinding.FragmentCartBinding {
        return cyvirel.retail.databinding.FragmentCartBinding.bind(p0)
    }

    companion object {
        /**
         * A single shared instance is enough because the object holds no state.
         */
        @JvmField
        val INSTANCE = CartFragmentBinder()
    }
}
