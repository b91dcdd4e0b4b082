/*
 * Holds the arguments for one Koin getViewModel call and performs it when invoked, returning the
 * HomeViewModel that Koin resolves for the held fragment.
 */
package cyvirel.retail.base

import android.os.Bundle
import androidx.fragment.app.Fragment
import cyvirel.view.viewmodel.HomeViewModel
import kotlin.jvm.internal.Lambda
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class BaseMapWithImageFragmentHomeViewModelProvider : Lambda<HomeViewModel>, Function0<HomeViewModel> {
    override fun invoke(): HomeViewModel {
        // Koin looks the view model up in the ViewModelStore of the owner that owner() returns and
        // creates it there if absent, so the scope depends on that owner.
        return fragment.getViewModel(qualifier, state, owner, HomeViewModel::class, parameters)
    }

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
