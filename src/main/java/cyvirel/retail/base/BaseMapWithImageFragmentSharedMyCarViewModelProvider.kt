/*
 * Produces the MyCarViewModel for the held fragment by handing the captured qualifier, state,
 * owner and parameters to Koin getViewModel whenever it is invoked.
 */
package cyvirel.retail.base

import android.os.Bundle
import androidx.fragment.app.Fragment
import cyvirel.view.viewmodel.MyCarViewModel
import kotlin.jvm.internal.Lambda
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class BaseMapWithImageFragmentSharedMyCarViewModelProvider : Lambda<MyCarViewModel>, Function0<MyCarViewModel> {
    override fun invoke(): MyCarViewModel {
        // A repeated call with the same owner gets the instance already kept in that owner's
        // ViewModelStore rather than a new MyCarViewModel.
        return fragment.getViewModel(qualifier, state, owner, MyCarViewModel::class, parameters)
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
