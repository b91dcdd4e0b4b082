/*
 * A function object that resolves an OBDViewModel through Koin for the given fragment each time it
 * is invoked. It passes on the qualifier, optional state bundle, owner supplier and parameters
 * unchanged.
 */
package cyvirel.view.fragment.obd.carhome

import android.os.Bundle
import androidx.fragment.app.Fragment
import cyvirel.view.viewmodel.obd.OBDViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class SharedOBDViewModelProvider(
    val fragment: Fragment,
    val qualifier: Qualifier?,
    val state: (() -> Bundle)?,
    val owner: () -> ViewModelOwner,
    val parameters: (() -> ParametersHolder)?
) : () -> OBDViewModel {
    override fun invoke(): OBDViewModel {
        // The owner lambda decides the scope; SharedViewModelOwnerProvider, for example, yields an
        // activity-wide instance.
        return fragment.getViewModel(qualifier, state, owner, OBDViewModel::class, parameters)
    }
}
