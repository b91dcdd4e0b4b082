/*
 * Holds a fragment and Koin lookup settings and turns them into a function that resolves
 * GetLocationViewModel each time it is invoked.
 */
package cyvirel.view.fragment.obd.carhome

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import cyvirel.view.viewmodel.GetLocationViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class OBDCarFragmentGetLocationViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val state: (() -> Bundle)?,
    private val owner: () -> ViewModelOwner,
    private val parameters: ParametersDefinition?
) : () -> ViewModel {

    /**
     * All five stored values pass through unchanged; the result is typed only as ViewModel, so
     * callers cast to GetLocationViewModel.
     */
    override fun invoke(): ViewModel = fragment.getViewModel(qualifier, state, owner, GetLocationViewModel::class, parameters)

}
