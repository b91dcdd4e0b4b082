/*
 * Wraps one Koin getViewModel call for CityListViewModel so it can be passed around as a Function0
 * and run later against the held fragment.
 */
package cyvirel.retail.base

import android.os.Bundle
import androidx.fragment.app.Fragment
import cyvirel.view.viewmodel.CityListViewModel
import kotlin.jvm.internal.Lambda
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class BaseMapWithImageFragmentSharedCityListViewModelProvider : Lambda<CityListViewModel>, Function0<CityListViewModel> {
    override fun invoke(): CityListViewModel {
        // State, owner and parameters are called no earlier than this, so they may read fragment
        // state that was not ready when this object was built.
        return fragment.getViewModel(qualifier, state, owner, CityListViewModel::class, parameters)
    }

    constructor(fragment: Fragment, qualifier: Qualifier?, state: (() -> Bundle)?, owner: () -> ViewModelOwner, parameters: (() -> ParametersHolder)?) : super(0) {
        this.fragment = fragment
        this.qualifier = qualifier
        this.state = state
        this.owner = owner
        this.parameters = parameters
    }

    private val fragment: Fragment
    /**
     * Null selects the CityListViewModel definition registered without a qualifier.
     */
    private val qualifier: Qualifier?
    private val state: (() -> Bundle)?
    private val owner: () -> ViewModelOwner
    private val parameters: (() -> ParametersHolder)?
}
