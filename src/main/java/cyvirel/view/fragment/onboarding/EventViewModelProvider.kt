/*
 * Supplies an EventViewModel on demand: invoke hands the stored qualifier, optional state
 * supplier, owner supplier and optional parameters supplier to Koin's getViewModel on the
 * fragment.
 */
package cyvirel.view.fragment.onboarding

import android.os.Bundle
import androidx.fragment.app.Fragment
import cyvirel.retail.base.EventViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class EventViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val state: Function0<Bundle>?,
    private val owner: Function0<ViewModelOwner>,
    private val parameters: Function0<ParametersHolder>?
) : Function0<EventViewModel> {
    override fun invoke(): EventViewModel {
        // Which store holds the instance, and so its lifetime, comes from the owner supplier.
        return fragment.getViewModel(qualifier, state, owner, EventViewModel::class, parameters)
    }
}
