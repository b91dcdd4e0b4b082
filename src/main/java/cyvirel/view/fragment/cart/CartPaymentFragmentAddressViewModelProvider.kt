/*
 * Resolves an AddressViewModel through Koin when invoked, handing the fragment's qualifier,
 * optional saved-state supplier, owner supplier and parameter definition straight to getViewModel.
 */
package cyvirel.view.fragment.cart

import android.os.Bundle

import androidx.fragment.app.Fragment

import cyvirel.view.viewmodel.AddressViewModel

import kotlin.jvm.internal.Lambda

import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class CartPaymentFragmentAddressViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val state: Function0<Bundle>?,
    private val owner: Function0<ViewModelOwner>,
    private val parameters: ParametersDefinition?
) : Lambda<AddressViewModel>(0), Function0<AddressViewModel> {
    override fun invoke(): AddressViewModel {
        // The ViewModelOwner returned by owner picks the store, so calls that share an owner get
        // the same instance back.
        return fragment.getViewModel(qualifier, state, owner, AddressViewModel::class, parameters)
    }
}
