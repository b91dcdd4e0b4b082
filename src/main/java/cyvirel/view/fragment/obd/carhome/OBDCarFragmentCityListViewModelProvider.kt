/*
 * Wraps a Koin view model lookup for CityListViewModel in a no-argument function, so the lookup
 * can be stored and run later with the settings captured here.
 */
package cyvirel.view.fragment.obd.carhome

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import cyvirel.view.viewmodel.CityListViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class OBDCarFragmentCityListViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val state: (() -> Bundle)?,
    private val owner: () -> ViewModelOwner,
    private val parameters: ParametersDefinition?
) : () -> ViewModel {

    /**
     * Returns plain ViewModel, so callers must cast to CityListViewModel themselves.
     */
    override fun invoke(): ViewModel = fragment.getViewModel(qualifier, state, owner, CityListViewModel::class, parameters)

}
