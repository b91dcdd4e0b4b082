/*
 * Resolves a CartViewModel through Koin for a fragment, passing on the stored qualifier, state,
 * owner and parameters.
 */
package cyvirel.view.bottomsheet

import android.os.Bundle
import androidx.fragment.app.Fragment
import cyvirel.view.viewmodel.CartViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class SharedCartViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val state: (() -> Bundle)?,
    private val owner: () -> ViewModelOwner,
    private val parameters: (() -> ParametersHolder)?,
) : () -> CartViewModel {
    /**
     * Every call repeats the lookup. The owner function picks the ViewModelStore, so repeated
     * calls return the same instance while that store lives.
     */
    override fun invoke(): CartViewModel =
        fragment.getViewModel(
            qualifier = qualifier,
            state = state,
            owner = owner,
            clazz = CartViewModel::class,
            parameters = parameters,
        )
}
