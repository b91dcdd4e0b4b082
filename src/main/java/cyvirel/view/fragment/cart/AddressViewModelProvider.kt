/*
 * Wraps Koin's fragment view-model lookup in a function object, so calling it yields an
 * AddressViewModel built from the qualifier, state, owner and parameters captured at construction.
 */
package cyvirel.view.fragment.cart

import androidx.fragment.app.Fragment
import cyvirel.view.viewmodel.AddressViewModel
import org.koin.androidx.viewmodel.ViewModelOwnerDefinition
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.androidx.viewmodel.scope.BundleDefinition
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Resolves the fragment's AddressViewModel through Koin when invoked.
 */
class AddressViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val state: BundleDefinition?,
    private val owner: ViewModelOwnerDefinition,
    private val parameters: ParametersDefinition?
) : () -> AddressViewModel {
    /**
     * Each call performs the lookup again rather than caching a result here, and the nullable
     * arguments are forwarded exactly as given.
     */
    override fun invoke(): AddressViewModel = fragment.getViewModel(
        qualifier = qualifier,
        state = state,
        owner = owner,
        clazz = AddressViewModel::class,
        parameters = parameters
    )
}
