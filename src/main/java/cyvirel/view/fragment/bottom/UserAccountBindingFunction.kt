/*
 * Exposes FragmentUserAccountBinding.bind as a single-argument function from View to binding, with
 * metadata naming that bind method and its signature.
 */
package cyvirel.view.fragment.bottom

import android.view.View
import cyvirel.retail.databinding.FragmentUserAccountBinding
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal object UserAccountBindingFunction : FunctionReferenceImpl(1, FragmentUserAccountBinding::class.java, "bind", "bind(Landroid/view/View;)Lcyvirel/retail/databinding/FragmentUserAccountBinding;", 0),
    Function1<View, Any?> {
    /**
     * bind throws if the view lacks a required child.
     */
    override fun invoke(value: View) = FragmentUserAccountBinding.bind(value)
}
