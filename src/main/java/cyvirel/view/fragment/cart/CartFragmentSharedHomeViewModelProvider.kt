/*
 * Supplies HomeViewModel through Koin on demand. Each call passes the stored qualifier, state,
 * owner and parameter lambdas unchanged.
 */
package cyvirel.view.fragment.cart

import android.os.Bundle
import androidx.fragment.app.Fragment
import cyvirel.view.viewmodel.HomeViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

public class CartFragmentSharedHomeViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val state: Function0<Bundle>?,
    private val owner: Function0<ViewModelOwner>,
    private val parameters: Function0<ParametersHolder>?
) : Function0<HomeViewModel> {
    /**
     * Each call asks Koin again, and the owner lambda picks the view-model store; with
     * CartFragmentSharedViewModelOwner the instance belongs to the activity and is shared with its
     * other fragments.
     */
    override operator fun invoke(): HomeViewModel {
        return fragment.getViewModel(qualifier, state, owner, HomeViewModel::class, parameters)
    }
}
