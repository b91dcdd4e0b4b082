/*
 * Defers the lookup of an SOSViewModel: the constructor only stores the Koin arguments, and each
 * invoke passes them to getViewModel for the held fragment.
 */
package cyvirel.retail.base

import android.os.Bundle
import androidx.fragment.app.Fragment
import cyvirel.view.viewmodel.SOSViewModel
import kotlin.jvm.internal.Lambda
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class BaseMapWithImageFragmentSOSViewModelProvider : Lambda<SOSViewModel>, Function0<SOSViewModel> {
    override fun invoke(): SOSViewModel {
        // Qualifier and parameters may be null, in which case Koin uses the unqualified
        // SOSViewModel definition with no injection parameters.
        return fragment.getViewModel(qualifier, state, owner, SOSViewModel::class, parameters)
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
