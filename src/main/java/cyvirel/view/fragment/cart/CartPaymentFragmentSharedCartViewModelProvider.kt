/*
 * Resolves the CartViewModel through Koin when invoked, passing the fragment's qualifier, optional
 * saved-state supplier, owner supplier and parameters to getViewModel.
 */
package cyvirel.view.fragment.cart

import android.os.Bundle

import androidx.fragment.app.Fragment

import cyvirel.view.viewmodel.CartViewModel

import kotlin.jvm.internal.Lambda

import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class CartPaymentFragmentSharedCartViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val state: Function0<Bundle>?,
    private val owner: Function0<ViewModelOwner>,
    private val parameters: ParametersDefinition?
) : Lambda<CartViewModel>(0), Function0<CartViewModel> {
    override fun invoke(): CartViewModel {
        // With an activity-backed owner, like the one the SharedViewModelOwner classes build,
        // every fragment in that activity gets the same CartViewModel.
        return fragment.getViewModel(qualifier, state, owner, CartViewModel::class, parameters)
    }
}
