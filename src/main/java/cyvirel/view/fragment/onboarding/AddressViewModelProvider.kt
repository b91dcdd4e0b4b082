/*
 * Supplies an AddressViewModel on demand: each invoke asks Koin's getViewModel extension on the
 * stored fragment for the instance. It passes through the qualifier, the optional state-bundle
 * supplier, the owner supplier and the optional parameters supplier.
 */
package cyvirel.view.fragment.onboarding

import android.os.Bundle
import androidx.fragment.app.Fragment
import cyvirel.view.viewmodel.AddressViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class AddressViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val state: Function0<Bundle>?,
    private val owner: Function0<ViewModelOwner>,
    private val parameters: Function0<ParametersHolder>?
) : Function0<AddressViewModel> {
    override fun invoke(): AddressViewModel {
        // The owner supplier decides whose ViewModelStore holds the instance, and so how long it
        // lives.
        return fragment.getViewModel(qualifier, state, owner, AddressViewModel::class, parameters)
    }
}
