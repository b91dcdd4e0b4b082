/*
 * Resolves an EventViewModel through Koin when invoked, forwarding the qualifier, optional state
 * supplier, owner supplier and parameter definition unchanged to getViewModel.
 */
package cyvirel.view.fragment.cart

import android.os.Bundle

import androidx.fragment.app.Fragment

import cyvirel.retail.base.EventViewModel

import kotlin.jvm.internal.Lambda

import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class CartPaymentFragmentSharedEventViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val state: Function0<Bundle>?,
    private val owner: Function0<ViewModelOwner>,
    private val parameters: ParametersDefinition?
) : Lambda<EventViewModel>(0), Function0<EventViewModel> {
    override fun invoke(): EventViewModel {
        // Which store holds the instance comes from owner, so the same owner yields the same
        // EventViewModel on repeated calls.
        return fragment.getViewModel(qualifier, state, owner, EventViewModel::class, parameters)
    }
}
