/*
 * Builds a WorkForceViewModel through Koin's fragment extension each time it is invoked, passing
 * on the qualifier, saved-state supplier, owner definition and parameters it was given at
 * construction.
 */
package cyvirel.view.fragment.bottom

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import cyvirel.view.viewmodel.workforce.WorkForceViewModel
import org.koin.androidx.viewmodel.ViewModelOwnerDefinition
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class HomeFragmentWorkForceProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val state: (() -> Bundle)?,
    private val owner: ViewModelOwnerDefinition,
    private val parameters: ParametersDefinition?,
) : Function0<ViewModel> {
    /**
     * The owner definition picks the ViewModelStore. If that store already holds a
     * WorkForceViewModel under the same key, Koin returns that instance instead of creating
     * another.
     */
    override fun invoke(): ViewModel {
        return fragment.getViewModel(
            qualifier,
            state,
            owner,
            WorkForceViewModel::class,
            parameters,
        )
    }
}
