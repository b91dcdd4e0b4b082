/*
 * Turns an inflated View into a FragmentObdCarBinding through a one-argument function object, so
 * code that expects a View-to-binding function can reuse one shared INSTANCE.
 */
package cyvirel.retail.base

import android.view.View

import cyvirel.retail.databinding.FragmentObdCarBinding

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class BaseOBDMapFragmentBinding2 : FunctionReferenceImpl(1, FragmentObdCarBinding::class.java, "bind",
        "bind(Landroid/view/View;)Lgomechanic/retail/databinding/FragmentObdCarBinding;", 0
), Function1<View, FragmentObdCarBinding> {
    override fun invoke(p0: View): FragmentObdCarBinding {
        return FragmentObdCarBinding.bind(p0)
    }

    companion object {
        /**
         * JvmField makes INSTANCE a plain static field, so Java callers read it directly without a
         * getter.
         */
        @JvmField
        val INSTANCE = BaseOBDMapFragmentBinding2()
    }
}
