/*
 * Resolves WordPressViewModel through Koin for the fragment each time it is invoked. The owner
 * function picks the view model store, so repeated calls against the same store return the same
 * instance.
 */
package cyvirel.view.fragment.bottom

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

import cyvirel.view.viewmodel.WordPressViewModel

import kotlin.jvm.internal.Lambda

import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class WordPressViewModelProvider(
    internal val fragment: Fragment,
    internal val qualifier: Qualifier?,
    internal val state: (() -> Bundle)?,
    internal val owner: () -> ViewModelOwner,
    internal val parameters: (() -> ParametersHolder)?
) : Lambda<ViewModel>(0), () -> ViewModel {

    /**
     * A null qualifier, state or parameters leaves Koin to use its default definition, no
     * saved-state bundle and no injected parameters.
     */
    override fun invoke(): ViewModel {
        return fragment.getViewModel(qualifier, state, owner, WordPressViewModel::class, parameters)
    }
}
