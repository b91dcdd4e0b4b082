/*
 * Resolves an AddressViewModel through Koin for the held fragment each time it is invoked, using
 * the qualifier, state, owner and parameters captured at construction.
 */
package cyvirel.retail.base

import android.os.Bundle
import androidx.fragment.app.Fragment
import cyvirel.view.viewmodel.AddressViewModel
import kotlin.jvm.internal.Lambda
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class BaseMapWithImageFragmentSharedAddressViewModelProvider : Lambda<AddressViewModel>, Function0<AddressViewModel> {
    override fun invoke(): AddressViewModel {
        return fragment.getViewModel(qualifier, state, owner, AddressViewModel::class, parameters)
    }

    /**
     * None of the lambdas is called here; they run only when invoke does.
     */
    constructor(fragment: Fragment, qualifier: Qualifier?, state: (() -> Bundle)?, owner: () -> ViewModelOwner, parameters: (() -> ParametersHolder)?) : super(0) {
        this.fragment = fragment
        this.qualifier = qualifier
        this.state = state
        this.owner = owner
        this.parameters = parameters
    }

    private val fragment: Fragment
    private val qualifier: Qualifier?
    private val state: (() -> Bundle)?
    private val owner: () -> ViewModelOwner
    private val parameters: (() -> ParametersHolder)?
}
