/*
 * Resolves an OBDViewModel through Koin when invoked, using the fragment, qualifier, saved-state
 * bundle definition, owner definition and parameters captured at construction. Callers hold it as
 * a zero-argument function and call it only when they need the view model.
 */
package cyvirel.retail.base

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

import cyvirel.view.viewmodel.obd.OBDViewModel

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

import org.jetbrains.annotations.NotNull
import org.koin.androidx.viewmodel.ViewModelOwnerDefinition
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.androidx.viewmodel.scope.BundleDefinition
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Lambda arity 0 matches the zero-argument invoke, and the captured fields stay fixed for the
 * provider's lifetime.
 */
class BaseOBDMapFragmentOBDViewModelProvider(internal val thisViewModel: Fragment,
                                             internal val qualifier: Qualifier?,
                                             internal val state: BundleDefinition?,
                                             internal val owner: ViewModelOwnerDefinition,
                                             internal val parameters: ParametersDefinition?) : Lambda<ViewModel>(0), Function0<ViewModel> {
    @NotNull
    override fun invoke(): ViewModel {
        // Koin resolves the instance through the ViewModelStore of the owner the definition
        // returns, so repeated calls with the same owner yield one shared OBDViewModel.
        return thisViewModel.getViewModel(
                qualifier,
                state,
                owner,
                OBDViewModel::class,
                parameters
        )
    }
}
