/*
 * Resolves AMCViewModel from Koin for the given fragment whenever invoked. It passes the stored
 * qualifier, state, owner and parameter suppliers through unchanged, and implementing Function0
 * lets it stand wherever a () -> ViewModel is expected.
 */
package cyvirel.view.fragment.amc

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import cyvirel.view.viewmodel.amc.AMCViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class AMCFragmentAmcViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val state: (() -> Bundle)?,
    private val owner: () -> ViewModelOwner,
    private val parameters: (() -> ParametersHolder)?,
) : Function0<ViewModel> {
    override fun invoke(): ViewModel {
        // The same owner and qualifier yield the same AMCViewModel instance on every call.
        return fragment.getViewModel(
            qualifier,
            state,
            owner,
            AMCViewModel::class,
            parameters,
        )
    }
}
