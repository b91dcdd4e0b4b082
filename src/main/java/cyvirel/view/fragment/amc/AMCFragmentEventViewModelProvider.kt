/*
 * Factory that resolves EventViewModel through Koin's getViewModel for the given fragment. It
 * forwards the optional qualifier, the saved-state bundle supplier, the owner supplier and the
 * parameters unchanged.
 */
package cyvirel.view.fragment.amc

import android.os.Bundle

import androidx.fragment.app.Fragment

import cyvirel.retail.base.EventViewModel

import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

public class AMCFragmentEventViewModelProvider(val fragment: Fragment, val qualifier: Qualifier?, val state: (() -> Bundle)?, val owner: () -> ViewModelOwner, val parameters: (() -> ParametersHolder)?) : Function0<EventViewModel> {

    /**
     * The owner lambda picks the ViewModelStore, so supplying AMCFragmentSharedViewModelOwner
     * gives the activity's instance, while AMCFragmentViewModelOwner gives the fragment's own.
     */
    public override fun invoke(): EventViewModel = this.fragment.getViewModel(qualifier, state, owner, EventViewModel::class, parameters)
}
