/*
 * Resolves a CartViewModel through Koin each time it is invoked, passing on the qualifier,
 * saved-state supplier, owner definition and parameters it was built with.
 */
package cyvirel.view.fragment.bottom

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import cyvirel.view.viewmodel.CartViewModel
import org.koin.androidx.viewmodel.ViewModelOwnerDefinition
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class MyCarsFragmentSharedCartProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val state: (() -> Bundle)?,
    private val owner: ViewModelOwnerDefinition,
    private val parameters: ParametersDefinition?,
) : Function0<ViewModel> {
    /**
     * The owner definition chooses the ViewModelStore. A CartViewModel already in that store under
     * the same key is returned instead of a new one.
     */
    override fun invoke(): ViewModel {
        return fragment.getViewModel(
            qualifier,
            state,
            owner,
            CartViewModel::class,
            parameters,
        )
    }
}
