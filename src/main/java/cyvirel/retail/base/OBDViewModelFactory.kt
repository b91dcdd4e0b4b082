/*
 * Resolves an OBDViewModel through Koin for the fragment when invoked, deferring qualifier, saved
 * state, owner and parameters to the stored values.
 */
package cyvirel.retail.base

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import cyvirel.view.viewmodel.obd.OBDViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class OBDViewModelFactory(private val fragment: Fragment, private val qualifier: Qualifier?, private val state: (() -> Bundle)?, private val owner: () -> ViewModelOwner, private val parameters: (() -> ParametersHolder)?) : () -> ViewModel {
    /**
     * The owner lambda decides which store holds the view model, so a fragment owner and an
     * activity owner can yield different instances.
     */
    override fun invoke() =
        fragment.getViewModel(qualifier, state, owner, OBDViewModel::class, parameters)
}
