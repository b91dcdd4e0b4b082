/*
 * Supplies a CityListViewModel on demand by forwarding the stored qualifier, optional state
 * supplier, owner supplier and optional parameters supplier to Koin's getViewModel on the
 * fragment.
 */
package cyvirel.view.fragment.onboarding

import android.os.Bundle
import androidx.fragment.app.Fragment
import cyvirel.view.viewmodel.CityListViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class CityListViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val state: Function0<Bundle>?,
    private val owner: Function0<ViewModelOwner>,
    private val parameters: Function0<ParametersHolder>?
) : Function0<CityListViewModel> {
    override fun invoke(): CityListViewModel {
        // The ViewModelOwner returned by owner selects which store keeps the instance across
        // calls.
        return fragment.getViewModel(qualifier, state, owner, CityListViewModel::class, parameters)
    }
}
