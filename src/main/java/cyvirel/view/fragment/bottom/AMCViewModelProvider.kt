/*
 * Lazily fetches the AMCViewModel through Koin's fragment getViewModel. It keeps every lookup
 * argument so the lookup can run later as a plain () -> ViewModel call.
 */
package cyvirel.view.fragment.bottom

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import cyvirel.view.viewmodel.amc.AMCViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class AMCViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val state: (() -> Bundle)?,
    private val owner: () -> ViewModelOwner,
    private val parameters: ParametersDefinition?,
) : () -> ViewModel{
    /**
     * Each call repeats the lookup. The owner lambda picks the ViewModelStore, so the same owner
     * returns the same stored instance.
     */
    override fun invoke(): ViewModel = fragment.getViewModel(qualifier, state, owner, AMCViewModel::class,
            parameters)
}
