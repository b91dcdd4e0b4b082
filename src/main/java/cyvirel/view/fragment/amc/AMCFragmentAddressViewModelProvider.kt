/*
 * Builds an AddressViewModel from Koin for the given fragment each time it is invoked. Because it
 * implements Function0, an instance can be passed wherever a () -> ViewModel supplier is expected.
 */
package cyvirel.view.fragment.amc

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import cyvirel.view.viewmodel.AddressViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class AMCFragmentAddressViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val state: (() -> Bundle)?,
    private val owner: () -> ViewModelOwner,
    private val parameters: (() -> ParametersHolder)?,
) : Function0<ViewModel> {
    override fun invoke(): ViewModel {
        // Koin keys the instance by the owner's ViewModelStore and the qualifier, so repeated
        // calls with the same owner return the same AddressViewModel rather than a new one.
        return fragment.getViewModel(
            qualifier,
            state,
            owner,
            AddressViewModel::class,
            parameters,
        )
    }
}
