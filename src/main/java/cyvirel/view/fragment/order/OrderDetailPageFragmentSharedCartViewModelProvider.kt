/*
 * Supplies a CartViewModel through Koin, resolving it with the stored qualifier, state, owner and
 * parameters on each invoke. The owner supplier decides which store the instance is kept in and
 * shared from.
 */
package cyvirel.view.fragment.order

import android.os.Bundle
import androidx.fragment.app.Fragment
import cyvirel.view.viewmodel.CartViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class OrderDetailPageFragmentSharedCartViewModelProvider(
    private val thisSharedViewModel: Fragment,
    private val qualifier: Qualifier?,
    private val state: (() -> Bundle)?,
    private val owner: () -> ViewModelOwner,
    private val parameters: (() -> ParametersHolder)?
) : Function0<CartViewModel> {
    public override operator fun invoke(): CartViewModel = thisSharedViewModel.getViewModel(qualifier, state, owner, CartViewModel::class, parameters)
}
