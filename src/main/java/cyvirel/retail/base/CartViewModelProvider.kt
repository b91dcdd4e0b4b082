/*
 * Defers resolving a CartViewModel via Koin's getViewModel on the fragment, forwarding the
 * qualifier, state, owner and parameter suppliers it was built with.
 */
package cyvirel.retail.base

import android.os.Bundle

import androidx.fragment.app.Fragment

import cyvirel.view.viewmodel.CartViewModel

import kotlin.jvm.internal.Lambda

import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class CartViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val state: Function0<Bundle>?,
    private val owner: Function0<ViewModelOwner>,
    private val parameters: Function0<ParametersHolder>?
) :Lambda<CartViewModel>(0),Function0<CartViewModel>{
    /**
     * The owner supplier picks the ViewModelStore, so repeat calls with the same owner return the
     * stored instance.
     */
    override fun invoke(): CartViewModel =
        fragment.getViewModel(qualifier,
            state,
            owner,
            CartViewModel::class ,
            parameters)
}
