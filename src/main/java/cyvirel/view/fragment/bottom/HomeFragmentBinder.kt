/*
 * Wraps FragmentHomeBinding.bind as a one-argument function, so code that expects a (View) -> Any?
 * can build the home screen binding from an inflated view. INSTANCE is one shared, stateless copy.
 */
package cyvirel.view.fragment.bottom

import android.view.View

import cyvirel.retail.databinding.FragmentHomeBinding

import kotlin.jvm.internal.FunctionReferenceImpl

internal class HomeFragmentBinder : FunctionReferenceImpl(
    1,
    FragmentHomeBinding::class.java,
    "bind",
    "bind(Landroid/view/View;)Lcyvirel/retail/databinding/FragmentHomeBinding;",
    0
), (View) -> Any? {

    override fun invoke(view: View): FragmentHomeBinding {
        return FragmentHomeBinding.bind(view)
    }

    companion object {
        @JvmField
        val INSTANCE = HomeFragmentBinder()
    }
}
